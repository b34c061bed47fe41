#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root's pom.

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes (classes.jar, libs/*.jar) go into
   target/classes, each META-INF/*.kotlin_module under a name of its own; their res/ folders go to target/aar-res.
2. Copies src/main/java, less the files named in left-out.txt, and every stubs/<library>/java (the exchange server is a
   test source) into target/src-main, the folder that kotlinc and javac compile.
3. Runs Debian's aapt over src/main/res, stubs/<library>/res and the libraries' res: R classes for com.lorrinia, every
   other R package the code imports into target/generated-sources/r; each library's R (its R.txt names, the app's
   ids) compiled straight into target/classes; the resources apk that Robolectric reads, target/resources.apk, named
   with the manifest in com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
CLASSES = os.path.join(T, 'classes')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.lorrinia.designsystem', 'com.lorrinia.history', 'com.lorrinia.home', 'com.lorrinia.marketlist',
                'com.lorrinia.extfunctions', 'com.lorrinia.futures', 'com.lorrinia.market_tmp']
# Framework attributes newer than aapt's framework-res (API 29) that library resources name, with their real ids.
NEW_ATTRS = {'lStar': '0x01010647'}


def unpack_aars():
    res_dirs, packages = [], []
    os.makedirs(os.path.join(CLASSES, 'META-INF'), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar-res', name)
        stamp = os.path.join(out, '.done')
        with zipfile.ZipFile(aar) as z:
            names, m = z.namelist(), None
            if 'AndroidManifest.xml' in names:
                m = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml'))
                if m:
                    packages.append(m.group(1).decode())
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                res_dirs.append(os.path.join(out, 'res'))
            if 'R.txt' in names and m:
                os.makedirs(out, exist_ok=True)
                with open(os.path.join(out, 'R.txt'), 'wb') as f:
                    f.write(z.read('R.txt'))
                with open(os.path.join(out, 'package'), 'w') as f:
                    f.write(m.group(1).decode())
            if os.path.exists(stamp) and os.path.exists(os.path.join(CLASSES, '.aars')):
                continue
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, out)
                elif n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    extract_jar(z.read(n), name)
        fix_res(os.path.join(out, 'res'))
        os.makedirs(out, exist_ok=True)
        open(stamp, 'w').close()
    open(os.path.join(CLASSES, '.aars'), 'w').close()
    return res_dirs, packages


def extract_jar(data, name):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if n.endswith('/'):
                continue
            if n.startswith('META-INF/'):
                if n.endswith('.kotlin_module'):
                    dest = os.path.join(CLASSES, 'META-INF', name + '-' + os.path.basename(n))
                    with open(dest, 'wb') as f:
                        f.write(j.read(n))
                continue
            dest = os.path.join(CLASSES, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(j.read(n))


def fix_res(res):
    """Makes a library's resources readable by aapt1 (API 29)."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for name, value in macros.items():
            new = new.replace('@macro/' + name, value)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        else:
            new = new.replace('="@id/', '="@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def copy_sources():
    dest = os.path.join(T, 'src-main')
    shutil.rmtree(dest, ignore_errors=True)
    left_out = set()
    if os.path.exists(os.path.join(ROOT, 'left-out.txt')):
        for line in open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                left_out.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(src):
        for f in files:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            if rel in left_out or not f.endswith(('.kt', '.java')):
                continue
            out = os.path.join(dest, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(p, out)
    for lib in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'java'))):
        if os.path.basename(os.path.dirname(lib)) == 'exchange-server':
            continue
        shutil.copytree(lib, dest, dirs_exist_ok=True)


def framework_extra():
    """A tiny apk with package android declaring the newer framework attrs, passed to aapt as a second -I."""
    d = os.path.join(T, 'fwextra')
    apk = os.path.join(T, 'fwextra.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    attrs = ''.join(f'<attr name="{n}" format="float"/><public type="attr" name="{n}" id="{i}"/>'
                    for n, i in NEW_ATTRS.items())
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write(f'<resources>{attrs}</resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def run_aapt(lib_res, lib_packages):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    if not os.path.exists(manifest):
        print('prepare: no manifest yet, no R generated')
        return
    stub_res = sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res')))
    stub_packages = [open(os.path.join(os.path.dirname(r), 'package')).read().strip() for r in stub_res
                     if os.path.exists(os.path.join(os.path.dirname(r), 'package'))]
    packages = [p for p in dict.fromkeys(APP_PACKAGES + stub_packages) if p != 'com.lorrinia']
    apk = os.path.join(T, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-I', framework_extra(), '-J', gen, '-F', apk, '-0', 'arsc',
           '--extra-packages', ':'.join(packages)]
    res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(res):
        cmd += ['-S', res]
    for r in stub_res + lib_res:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    # com.lorrinia.market keeps its own R.java from the tree
    shutil.rmtree(os.path.join(gen, 'com', 'lorrinia', 'market'), ignore_errors=True)
    library_r(os.path.join(gen, 'com', 'lorrinia', 'R.java'))
    cfg = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\nandroid_custom_package=com.lorrinia\n')


def library_r(app_r):
    """Each library's R class: the names its R.txt lists, with the declarations aapt gave the app."""
    decls = {}
    for kind, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', open(app_r).read(), re.S):
        for d in re.findall(r'(public static final int(?:\[\])? (\w+)\s*=[^;]*;)', body):
            decls[(kind, d[1])] = d[0].replace('public static final', 'public static')
    out = os.path.join(T, 'library-r')
    shutil.rmtree(out, ignore_errors=True)
    done = set()
    for rtxt in sorted(glob.glob(os.path.join(T, 'aar-res', '*', 'R.txt'))):
        pkg = open(os.path.join(os.path.dirname(rtxt), 'package')).read().strip()
        if pkg in done or pkg.startswith('com.lorrinia'):
            continue
        done.add(pkg)
        kinds = {}
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3 and (parts[1], parts[2]) in decls:
                kinds.setdefault(parts[1], []).append(decls[(parts[1], parts[2])])
        src = f'package {pkg};\n\npublic final class R {{\n' + ''.join(
            f'  public static final class {k} {{\n    ' + '\n    '.join(v) + '\n  }\n' for k, v in kinds.items()) + '}\n'
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write(src)
    files = glob.glob(os.path.join(out, '**', 'R.java'), recursive=True)
    if files:
        subprocess.run(['javac', '-nowarn', '-d', CLASSES] + files, check=True)


if __name__ == '__main__':
    lib_res, lib_packages = unpack_aars()
    copy_sources()
    run_aapt(lib_res, lib_packages)
