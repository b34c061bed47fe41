#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root's pom.

Usage: prepare.py <remote repository URL> <local repository> (the pom passes Maven's own)

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars (and those fetched without their POM): their classes (classes.jar, libs/*.jar) go into
   target/aar-classes, copied afresh into target/classes at each build, each META-INF/*.kotlin_module under a name of its own; their res/, manifest and R.txt go to
   target/aar/<name>.
2. Copies src/main/java, less the files named in left-out.txt, and every stubs/<library>/java (the exchange server is a
   test source) into target/src-main, the folder that kotlinc and javac compile.
3. Runs tools/resources.sh (Debian's aapt) over src/main/res, stubs/<library>/res and the libraries' res: R classes for
   com.lorrinia, every other R package the code imports and the libraries, into target/generated-sources/r; the
   resources apk that Robolectric reads, target/res/resources.apk, named with the manifest in
   com/android/tools/test_config.properties.
"""
import glob, io, os, shutil, subprocess, sys, urllib.request, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
CLASSES = os.path.join(T, 'classes')
AAR_CLASSES = os.path.join(T, 'aar-classes')


# AARs whose POM the registry can't serve in full (dotsindicator's imports a BOM it lacks): fetched alone.
AARS_WITHOUT_POM = ['com.tbuonomo:dotsindicator:5.1.0']


def fetch_aars_without_pom(remote, local):
    for coords in AARS_WITHOUT_POM:
        g, a, v = coords.split(':')
        path = [*g.split('.'), a, v, f'{a}-{v}.aar']
        aar = os.path.join(local, *path)
        if not os.path.exists(aar):
            # dependency:get and dependency:copy read the POM too, and fail on its missing BOM: the AAR alone comes
            # from Maven's remote repository into its local one.
            os.makedirs(os.path.dirname(aar), exist_ok=True)
            with urllib.request.urlopen(remote.rstrip('/') + '/' + '/'.join(path)) as r, open(aar + '.part', 'wb') as f:
                shutil.copyfileobj(r, f)
            os.replace(aar + '.part', aar)
        shutil.copyfile(aar, os.path.join(T, 'aars', os.path.basename(aar)))


def unpack_aars(remote, local):
    fetch_aars_without_pom(remote, local)
    libs = []
    os.makedirs(os.path.join(AAR_CLASSES, 'META-INF'), exist_ok=True)
    fresh = not os.path.exists(os.path.join(AAR_CLASSES, '.aars'))
    for aar in sorted(glob.glob(os.path.join(T, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if fresh or not os.path.isdir(out):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.endswith('/'):
                        continue
                    if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(n, out)
                    elif n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        extract_jar(z.read(n), name)
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            libs.append(out)
    open(os.path.join(AAR_CLASSES, '.aars'), 'w').close()
    # target/classes starts each build as the libraries' classes alone: no class of a file now left out stays behind
    shutil.rmtree(CLASSES, ignore_errors=True)
    shutil.copytree(AAR_CLASSES, CLASSES)
    return libs


def extract_jar(data, name):
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if n.endswith('/'):
                continue
            if n.startswith('META-INF/'):
                if n.endswith('.kotlin_module'):
                    with open(os.path.join(AAR_CLASSES, 'META-INF', name + '-' + os.path.basename(n)), 'wb') as f:
                        f.write(j.read(n))
                continue
            dest = os.path.join(AAR_CLASSES, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(j.read(n))


def copy_sources():
    dest = os.path.join(T, 'src-main')
    shutil.rmtree(dest, ignore_errors=True)
    left_out = set()
    for line in open(os.path.join(ROOT, 'left-out.txt'), encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            left_out.add(line)
    src = os.path.join(ROOT, 'src', 'main', 'java')
    for d, _, files in os.walk(src):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, ROOT) in left_out or not f.endswith(('.kt', '.java')):
                continue
            out = os.path.join(dest, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(p, out)
    for lib in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'java'))):
        if os.path.basename(os.path.dirname(lib)) != 'exchange-server':
            shutil.copytree(lib, dest, dirs_exist_ok=True)


def run_aapt(libs):
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    out = os.path.join(T, 'res')
    stubs = [r + '=' + open(os.path.join(os.path.dirname(r), 'package')).read().strip()
             for r in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res')))]
    inputs = [manifest, os.path.join(ROOT, 'tools', 'resources.sh')] + libs + [r.split('=')[0] for r in stubs]
    inputs += glob.glob(os.path.join(ROOT, 'src', 'main', 'res', '**'), recursive=True)
    apk = os.path.join(out, 'resources.apk')
    if not os.path.exists(apk) or os.path.getmtime(apk) < max(os.path.getmtime(p) for p in inputs):
        subprocess.run(['sh', os.path.join(ROOT, 'tools', 'resources.sh'), out] + stubs + libs, check=True)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    shutil.copytree(os.path.join(out, 'gen'), gen)
    # com.lorrinia.market keeps its own R.java from the tree
    shutil.rmtree(os.path.join(gen, 'com', 'lorrinia', 'market'), ignore_errors=True)
    cfg = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={os.path.join(out, "resources.apk")}\n'
                f'android_merged_manifest={manifest}\nandroid_custom_package=com.lorrinia\n')


if __name__ == '__main__':
    libs = unpack_aars(sys.argv[1], sys.argv[2])
    copy_sources()
    run_aapt(libs)
