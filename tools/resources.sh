#!/bin/sh
# Compiles src/main/AndroidManifest.xml and src/main/res (plus the libraries' resources) with
# Debian's aapt (API 29) into R classes and the resources apk that Robolectric reads.
#
# Usage: tools/resources.sh OUT_DIR [LIB ...]
#   OUT_DIR  output directory (created); afterwards it holds
#              OUT_DIR/gen/            R.java of com.lorrinia, of every R package the code imports
#                                      (APP_PACKAGES) and of each library package that was given
#              OUT_DIR/resources.apk   compiled resources and manifest (android_resource_apk)
#              OUT_DIR/fwextra.apk     framework attrs newer than API 29 (android:lStar ...)
#              OUT_DIR/libres/N/       the fixed-up copy of the N-th library's res/
#   LIB      one library's resources, either
#              - an unpacked AAR (a folder with res/ and AndroidManifest.xml): its res/ is used and
#                an R class is generated for the package its manifest names, or
#              - a bare res/ folder, optionally as RES_DIR=PACKAGE to get an R class for PACKAGE.
#            Order matters only for duplicate names: the app's resources win, then the first LIB.
# Environment (optional):
#   AAPT             aapt binary (default: aapt)
#   FRAMEWORK_RES    framework-res.apk (default: /usr/share/android-framework-res/framework-res.apk)
#   APP_PACKAGES     extra R packages for the app's own resources, ':'-separated (default below)
#   EXCLUDE_PACKAGES library packages whose R class is kept in the source tree and must not be
#                    generated, ' '-separated (default: androidx.cardview)
#   SRC_MAIN         the folder holding AndroidManifest.xml and res/ (default: <repo>/src/main)
#
# The library resources are changed in their copies so that aapt1 takes them: folders qualified above
# -v29 are dropped, <macro> values are inlined, <id name=..> becomes <item type="id">, percent dimens
# become fraction items, format= is dropped from android: attrs in declare-styleable, and
# ="@id/ becomes ="@+id/ outside values/.
set -eu

if [ $# -lt 1 ]; then
    sed -n '2,30p' "$0" >&2
    exit 2
fi
OUT=$1
shift
HERE=$(cd "$(dirname "$0")/.." && pwd)
SRC_MAIN=${SRC_MAIN:-$HERE/src/main}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGES=${APP_PACKAGES:-com.lorrinia.designsystem:com.lorrinia.history:com.lorrinia.home:com.lorrinia.marketlist:com.lorrinia.extfunctions:com.lorrinia.futures:com.lorrinia.market_tmp}
EXCLUDE_PACKAGES=${EXCLUDE_PACKAGES:-androidx.cardview}

mkdir -p "$OUT"
OUT=$(cd "$OUT" && pwd)
rm -rf "$OUT/gen" "$OUT/libres" "$OUT/fwextra"
mkdir -p "$OUT/gen" "$OUT/libres"

# 1. framework attributes newer than API 29 that library resources use (ids from android.R.attr)
mkdir -p "$OUT/fwextra/res/values"
cat > "$OUT/fwextra/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />
EOF
cat > "$OUT/fwextra/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
EOF
"$AAPT" package -f -x -M "$OUT/fwextra/AndroidManifest.xml" -S "$OUT/fwextra/res" \
    -I "$FRAMEWORK_RES" -F "$OUT/fwextra.apk"

# 2. copy and fix up each library's res/
RES_ARGS=""
PKGS=$APP_PACKAGES
: > "$OUT/rtxt.list"
n=0
for lib in "$@"; do
    n=$((n + 1))
    dir=${lib%%=*}
    pkg=""
    case "$lib" in *=*) pkg=${lib#*=} ;; esac
    if [ -d "$dir/res" ]; then
        if [ -z "$pkg" ] && [ -f "$dir/AndroidManifest.xml" ]; then
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        fi
        if [ -n "$pkg" ] && [ -f "$dir/R.txt" ]; then
            echo "$pkg $dir/R.txt" >> "$OUT/rtxt.list"
        fi
        dir=$dir/res
    fi
    [ -d "$dir" ] || { echo "resources.sh: no such folder: $dir" >&2; exit 1; }
    [ -n "$(ls -A "$dir")" ] || continue
    dest=$OUT/libres/$n
    cp -r "$dir" "$dest"
    python3 - "$dest" <<'EOF'
import os, re, shutil, sys
root = sys.argv[1]
for d in list(os.listdir(root)):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(root, d))
macros = {}
for d in os.listdir(root):
    if d.split('-')[0] != 'values':
        continue
    for f in os.listdir(os.path.join(root, d)):
        p = os.path.join(root, d, f)
        s = open(p, encoding='utf-8').read()
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
for dp, dn, fn in os.walk(root):
    values = os.path.basename(dp).split('-')[0] == 'values'
    for f in fn:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dp, f)
        s = o = open(p, encoding='utf-8').read()
        if values:
            s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>',
                       r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
            s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r'\1\2', s)
        else:
            s = s.replace('="@id/', '="@+id/')
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
EOF
    RES_ARGS="$RES_ARGS -S $dest"
    if [ -n "$pkg" ]; then
        case " $EXCLUDE_PACKAGES " in
            *" $pkg "*) ;;
            *) case ":$PKGS:" in *":$pkg:"*) ;; *) PKGS=$PKGS:$pkg ;; esac ;;
        esac
    fi
done

# 3. aapt1 insists that attr is the first type (0x7f01), while public.xml pins attr to 0x7f04 and anim
#    to 0x7f01. The app's res/ is compiled from a copy whose public.xml has the two type ids swapped;
#    afterwards tools/swap_res_types.py swaps them back in resources.apk and the R classes.
rm -rf "$OUT/appres"
cp -r "$SRC_MAIN/res" "$OUT/appres"
sed -i -e 's/\(type="attr" name="[^"]*" id="0x7f\)04/\1SWAP/' \
       -e 's/\(type="anim" name="[^"]*" id="0x7f\)01/\104/' \
       -e 's/id="0x7fSWAP/id="0x7f01/' "$OUT/appres/values/public.xml"

# 4. compile: one R.java per package (-m), ids kept by public.xml
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$SRC_MAIN/AndroidManifest.xml" \
    -I "$FRAMEWORK_RES" -I "$OUT/fwextra.apk" \
    -J "$OUT/gen" -F "$OUT/resources.apk" -0 arsc \
    --extra-packages "$PKGS" \
    -S "$OUT/appres" $RES_ARGS
python3 "$HERE/tools/swap_res_types.py" 0x01 0x04 "$OUT/resources.apk" "$OUT/gen"

# 5. aapt1 writes every resource into every package's R.java, with long comments. Drop the comments, and
#    keep in a library's R only the symbols its AAR's R.txt lists (all that its own code reads).
python3 - "$OUT/gen" "$OUT/rtxt.list" <<'EOF'
import os, re, sys
gen, lst = sys.argv[1], sys.argv[2]
keep = {}
for line in open(lst):
    pkg, rtxt = line.split()
    names = keep.setdefault(pkg, set())
    for row in open(rtxt):
        parts = row.split()
        if len(parts) >= 3:
            names.add((parts[1], parts[2]))
for dp, _, fn in os.walk(gen):
    if 'R.java' not in fn:
        continue
    p = os.path.join(dp, 'R.java')
    src = re.sub(r'/\*.*?\*/', '', open(p, encoding='utf-8').read(), flags=re.S)
    pkg = re.search(r'package\s+([\w.]+)\s*;', src).group(1)
    names = keep.get(pkg)
    out, cls, field = [], None, []
    for line in src.splitlines():
        if not line.strip():
            continue
        if not field:
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                cls = m.group(1)
            if not re.match(r'\s*public static final int', line):
                out.append(line)
                continue
        field.append(line)
        if line.rstrip().endswith(';'):
            name = re.match(r'\s*public static final int(?:\[\])?\s+(\w+)', field[0]).group(1)
            if names is None or (cls, name) in names:
                out.extend(field)
            field = []
    open(p, 'w', encoding='utf-8').write('\n'.join(out) + '\n')
EOF
