#!/usr/bin/env python3
"""resources.py ROOT OUT JAVA_OUT: links the app's resources (src/main/res) with every library AAR's res/ (kept by
android-deps in android-deps/target/aar-res) using Debian's aapt (aapt1), against Debian's framework-res.apk.
Writes OUT/res-fixed (the AARs' res/ rewritten for aapt1), JAVA_OUT (R.java for the app package and, with
the symbols its R.txt names, for each AAR package), OUT/resources.ap_ (the resources package Robolectric loads) and the test_config.properties that
points Robolectric at it.

aapt1 predates the AARs' resource format, so each AAR res/ is rewritten first: <id name=x/> becomes
<item type="id" name=x/>, <macro>s are inlined, attributes declared twice in one styleable are kept once,
android:lStar (API 31) is dropped, framework attributes lose
a format given again, percentage dimensions become fraction items, folders for APIs newer than the framework (v30+) are left out, and a
forward @id/x in a layout becomes @+id/x."""
import os, re, shutil, subprocess, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import retype

root, out, java_out = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
aar_res = os.path.join(root, 'android-deps', 'target', 'aar-res')
fixed = os.path.join(out, 'res-fixed')
gen = os.path.join(out, 'r')
shutil.rmtree(fixed, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()

def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)

def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return m is not None and int(m.group(1)) >= 30

def dedupe_styleable(m):
    seen, lines = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        lines.append(line)
    return '\n'.join(lines)

aars, packages, macros = [], [], {}
for name in sorted(os.listdir(aar_res)):
    res = os.path.join(aar_res, name, 'res')
    manifest = os.path.join(aar_res, name, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        pkg = re.search(r'package="([^"]+)"', read(manifest))
        if pkg and pkg.group(1) not in packages:
            packages.append(pkg.group(1))
    if os.path.isdir(res) and os.listdir(res):
        aars.append((name, res))
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml'):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', read(os.path.join(d, f))):
                        macros[m.group(1)] = m.group(2).strip()

for name, res in aars:
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(fixed, name, folder, f)
            if not f.endswith('.xml'):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy(src, dst)
                continue
            s = read(src)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>', r'<item type="dimen" name="\1" format="fraction">\2%</item>', s)
            for _ in range(3):
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, s, flags=re.S)
            if folder.startswith('layout'):
                s = re.sub(r'"@id/', '"@+id/', s)
            write(dst, s)

# the app's res/, with public.xml in the numbering aapt1 links with (see retype.py)
app_res = os.path.join(out, 'app-res')
shutil.rmtree(app_res, ignore_errors=True)
src_res = os.path.join(root, 'src', 'main', 'res')
for folder in os.listdir(src_res):
    os.makedirs(os.path.join(app_res, folder))
    for f in os.listdir(os.path.join(src_res, folder)):
        if folder == 'values' and f == 'public.xml':
            write(os.path.join(app_res, folder, f), retype.linked_public_xml(read(os.path.join(src_res, folder, f))))
        else:
            shutil.copy(os.path.join(src_res, folder, f), os.path.join(app_res, folder, f))

app_pkg = 'com.pellavio.app.brilelor2'
# The app's own modules (and the packages that their code takes R from) had their own R, with the same ids
# as the app's: the app's R in each of those packages too (as aapt's --extra-packages would write it; Debian's
# aapt writes every package's R to one file, so the app's is copied).
MODULE_PACKAGES = ['com.solrotec.presentation', 'com.solrotec', 'com.brilelor.kyc', 'com.brilelor.autopay',
                   'com.brilelor.pendingpayments', 'autopay', 'resources', 'res', 'theme', 'placeholders', 'com.razorpay']
cmd = ['aapt', 'package', '-f', '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
       '-I', FRAMEWORK, '-S', app_res]
for name, _ in aars:
    if os.path.isdir(os.path.join(fixed, name)):
        cmd += ['-S', os.path.join(fixed, name)]
cmd += ['--auto-add-overlay', '--no-version-vectors', '--output-text-symbols', out, '-J', gen,
        '-F', os.path.join(out, 'resources.ap_')]
run = subprocess.run(cmd, capture_output=True, text=True)
if run.returncode != 0:
    sys.stderr.write(run.stderr[:8000])
    sys.exit('resources: aapt failed')
retype.fix_package_file(os.path.join(out, 'resources.ap_'))
symbols = retype.fix_symbols(read(os.path.join(out, 'R.txt')))
write(os.path.join(out, 'R.txt'), symbols)
app_r = retype.fix_symbols(read(os.path.join(gen, 'R.java')))
write(os.path.join(java_out, *app_pkg.split('.'), 'R.java'), app_r)
for pkg in MODULE_PACKAGES:
    write(os.path.join(java_out, *pkg.split('.'), 'R.java'), app_r.replace('package %s;' % app_pkg, 'package %s;' % pkg, 1))

# Each library's R holds the symbols of its own R.txt, with the values of the whole app.
value = {}
for line in symbols.splitlines():
    kind, rtype, name, rest = line.split(' ', 3)
    value[(rtype, name)] = (kind, rest)
done = {app_pkg, *MODULE_PACKAGES}
for name in sorted(os.listdir(aar_res)):
    rtxt = os.path.join(aar_res, name, 'R.txt')
    manifest = os.path.join(aar_res, name, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', read(manifest)).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    classes = {}
    lines = [line.split(' ', 3) for line in read(rtxt).splitlines()]
    arrays = {p[2]: p[3].strip('{} ').split(', ') for p in lines if len(p) == 4 and p[1] == 'styleable' and p[0] == 'int[]'}
    for parts in lines:
        if len(parts) < 3 or parts[1] == 'styleable' or (parts[1], parts[2]) not in value:
            continue
        classes.setdefault(parts[1], []).append('        public static int %s = %s;' % (parts[2], value[(parts[1], parts[2])][1]))
    # A styleable lists the library's own attributes (0x0 in its R.txt, their ids come from the link) and
    # framework ones (their ids are in its R.txt, also those of APIs newer than Debian's framework, which the
    # link could not take, such as android:lStar); sorted by id, as obtainStyledAttributes needs.
    owner = {}  # each index field belongs to the longest styleable name it starts with
    for p in lines:
        if len(p) >= 4 and p[1] == 'styleable' and p[0] == 'int':
            names = [n for n in arrays if p[2].startswith(n + '_')]
            if names:
                owner.setdefault(max(names, key=len), []).append(p)
    for styleable, ids in arrays.items():
        attrs = {}
        for p in owner.get(styleable, []):
            attr, index = p[2][len(styleable) + 1:], int(p[3])
            if index < len(ids) and ids[index] not in ('0x0', '0'):
                attrs[attr] = int(ids[index], 16)
            elif ('attr', attr) in value:
                attrs[attr] = int(value[('attr', attr)][1], 16)
        if len(attrs) != len(ids):
            continue
        ordered = sorted(attrs, key=lambda a: attrs[a])
        fields = classes.setdefault('styleable', [])
        fields.append('        public static int[] %s = { %s };' % (styleable, ', '.join('0x%08x' % attrs[a] for a in ordered)))
        fields += ['        public static int %s_%s = %d;' % (styleable, a, i) for i, a in enumerate(ordered)]
    if not classes:
        continue
    body = ''.join('    public static final class %s {\n%s\n    }\n' % (t, '\n'.join(f)) for t, f in sorted(classes.items()))
    write(os.path.join(java_out, *pkg.split('.'), 'R.java'), 'package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
write(os.path.join(out, 'test-config', 'com', 'android', 'tools', 'test_config.properties'),
      'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' % (
          os.path.join(out, 'resources.ap_'), os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), app_pkg))
print('resources: linked the app with %d AAR res folders; R for %d packages' % (len(aars), len(done)))
