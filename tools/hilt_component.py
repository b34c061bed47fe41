#!/usr/bin/env python3
"""Build step run by Maven (process-classes), after javac: generates the Dagger component that Hilt's
MyApplication_HiltComponents describes (DaggerMyApplication_HiltComponents_SingletonC) and compiles
Hilt_MyApplication against it, both into target/classes.

Usage: hilt_component.py <compile class path>

While parts of the app are still on the left-out list, the component is generated for what compiles:
an entry point or module of MyApplication_HiltComponents.java whose class is not in target/classes is
left out of the copy that dagger-compiler reads (target/hilt-src), and so is one that Dagger then
reports as unsatisfiable (a missing binding names it); each left-out entry is printed. Once every entry
compiles and is satisfied, the copy equals the file. dagger-compiler's own class path is resolved by
Maven from tools/dagger/pom.xml once (target/dagger-processor-path.txt).
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
CLASSES = os.path.join(T, 'classes')
SRC = os.path.join(ROOT, 'src', 'main', 'java', 'com', 'lorrinia')
OUT = os.path.join(T, 'hilt-src', 'com', 'lorrinia')
GEN = os.path.join(T, 'generated-sources', 'hilt')


def processor_path():
    f = os.path.join(T, 'dagger-processor-path.txt')
    if not os.path.exists(f):
        subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(ROOT, 'tools', 'dagger', 'pom.xml'),
                        'dependency:build-classpath', '-Dmdep.outputFile=' + f], check=True)
    return open(f).read().strip()


def compiled(fqn):
    return os.path.exists(os.path.join(CLASSES, *fqn.split('.')) + '.class')


def entries(text):
    """Simple or qualified names of the app's classes the component lists, with their qualified names."""
    names = {}
    for m in re.finditer(r'^import (com\.lorrinia\.[\w.]+);', text, re.M):
        names[m.group(1).rsplit('.', 1)[1]] = m.group(1)
    for m in re.finditer(r'\b(com\.lorrinia(?:\.[a-z_]\w*)+\.[A-Z]\w*)\.(?:KeyModule|BindsModule|class)', text):
        names[m.group(1)] = m.group(1)
    for m in re.finditer(r'\b(\w+_GeneratedInjector)\b', text):
        names.setdefault(m.group(1), 'com.lorrinia.' + m.group(1))
    return names


def write_filtered(text, drop):
    """The component source without the dropped names (imports, list items, implemented interfaces)."""
    lines = []
    for line in text.splitlines():
        m = re.match(r'^import (com\.lorrinia\.[\w.]+);', line)
        if m and m.group(1).rsplit('.', 1)[1] in drop:
            continue
        m = re.match(r'^\s*([\w.]+?)(?:\.(?:KeyModule|BindsModule))?(?:\.class)?,?\s*$', line)
        if m and m.group(1) in drop:
            continue
        m = re.match(r'^(.* implements )([\w.]+),$', line)
        if m and m.group(2) in drop:
            line = m.group(1).rstrip()
        lines.append(line)
    os.makedirs(OUT, exist_ok=True)
    with open(os.path.join(OUT, 'MyApplication_HiltComponents.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    cp = sys.argv[1] if len(sys.argv) > 1 else ''
    text = open(os.path.join(SRC, 'MyApplication_HiltComponents.java'), encoding='utf-8').read()
    names = entries(text)
    drop = {n for n, fqn in names.items() if not compiled(fqn)}
    shutil.rmtree(os.path.join(T, 'hilt-src'), ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    sources = [os.path.join(OUT, 'MyApplication_HiltComponents.java')]
    app = compiled('com.lorrinia.MyApplication')
    keep = 'MyApplication_GeneratedInjector'
    if app:
        os.makedirs(OUT, exist_ok=True)
        shutil.copyfile(os.path.join(SRC, 'Hilt_MyApplication.java'), os.path.join(OUT, 'Hilt_MyApplication.java'))
        sources.append(os.path.join(OUT, 'Hilt_MyApplication.java'))
    pp = processor_path()
    for _ in range(40):
        write_filtered(text, drop)
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '10000', '-processorpath', pp,
                            '-cp', CLASSES + os.pathsep + cp, '-d', CLASSES, '-s', GEN] + sources,
                           capture_output=True, text=True)
        if r.returncode == 0:
            break
        # Every listed entry that an error names (a missing binding's trace, a module that can't be used)
        # leaves the component; the names are matched as whole words.
        err = r.stdout + r.stderr
        found = {n for n in names if n not in drop and re.search(r'\b' + re.escape(n.rsplit('.', 1)[-1] if '.' in n else n) + r'\b', err)
                 and n != keep}
        if not found:
            sys.stderr.write(err)
            sys.exit('hilt_component.py: dagger-compiler failed and named no entry of the component')
        drop |= found
    else:
        sys.exit('hilt_component.py: no satisfiable component')
    unsatisfied = sorted(n.rsplit('.', 1)[-1] for n in drop if compiled(names[n]))
    missing = sorted(n.rsplit('.', 1)[-1] for n in drop if not compiled(names[n]))
    with open(os.path.join(T, 'hilt-component.txt'), 'w') as f:
        f.write('Not compiled:\n' + '\n'.join(missing) + '\n\nCompiled, left out for a binding Dagger could not satisfy:\n'
                + '\n'.join(unsatisfied) + '\n')
    print(f'Hilt component: {len(names) - len(drop)} of {len(names)} entries ({len(missing)} not compiled, '
          f'{len(unsatisfied)} unsatisfied: target/hilt-component.txt)' + ('' if app else '; MyApplication is not compiled'))

if __name__ == '__main__':
    main()
