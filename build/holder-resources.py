#!/usr/bin/env python3
"""holder-resources.py R_TXT: pins every numeric resource id that the code's holder classes give
(public static int NAME = 21xxxxxxxx;) in src/main/res/values/public.xml, and writes the plainest working
resource for each pinned name that neither src/main/res nor a library defines (R_TXT: the symbols of the last
link, build/resources.py's R.txt). Strings get text made from their names, with %s slots for the arguments
that getString/stringResource callers pass; drawables a small solid placeholder; the rest plain values.
It does the same for every name that the code reads through R (the app's R and the app's modules' R, see
MODULE_PACKAGES in build/resources.py: R.string.x, an imported R.string.x, or R.string imported under another
name) and that nothing defines; colours take the hex digits that end their names, dimensions the number.
A tool for the resources work: rerun it when holder classes or res/ change."""
import ast, glob, os, re, struct, sys, zlib, hashlib, collections

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
java = os.path.join(root, 'src', 'main', 'java')
res = os.path.join(root, 'src', 'main', 'res')
TYPES = {1: 'anim', 2: 'animator', 3: 'array', 4: 'attr', 6: 'color', 7: 'dimen', 8: 'drawable', 9: 'font',
         10: 'id', 13: 'layout', 19: 'raw', 20: 'string', 21: 'style'}
defined = set()
for line in open(sys.argv[1]):
    p = line.split()
    if len(p) >= 3 and p[0] == 'int':
        defined.add((p[1], p[2]))
pinned, by_id = {}, {}
for f in glob.glob(os.path.join(java, '**', '*.java'), recursive=True):
    for m in re.finditer(r'static int (\w+)\s*=\s*(2\d{9})\s*;', open(f, encoding='utf-8').read()):
        name, value = m.group(1), int(m.group(2))
        kind = TYPES[(value >> 16) & 0xff]
        if pinned.setdefault((kind, name), value) != value:
            sys.exit(f'{kind}/{name} has two values')
        if by_id.setdefault(value, (kind, name)) != (kind, name):
            sys.exit(f'{value:#x} has two names')

# Names that the code reads through R, in the app's package or in one of its modules' packages
MODULES = ast.literal_eval(re.search(r'MODULE_PACKAGES = (\[.*?\])', open(os.path.join(root, 'build', 'resources.py')).read(),
                                     re.S).group(1))
OWN_R = {'com.pellavio.app.brilelor2', *MODULES}
RTYPES = 'anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|navigation|plurals|raw|string|style|xml'
named = set()
for f in glob.glob(os.path.join(java, '**', '*.*'), recursive=True):
    if not f.endswith(('.kt', '.java')):
        continue
    s = open(f, encoding='utf-8', errors='replace').read()
    package = re.search(r'^package ([\w.]+)', s, re.M)
    imported = re.search(r'^import ([\w.]+)\.R;?\s*$', s, re.M)
    if (imported.group(1) if imported else package.group(1) if package else '') in OWN_R:
        named.update(re.findall(r'(?<![\w.])R\.(' + RTYPES + r')\.(\w+)', s))
    for pkg, kind, name in re.findall(r'\b([\w.]+)\.R\.(' + RTYPES + r')\.(\w+)', s):
        if pkg in OWN_R:
            named.add((kind, name))
    for pkg, kind, alias in re.findall(r'^import ([\w.]+)\.R\.(' + RTYPES + r') as (\w+)', s, re.M):
        if pkg in OWN_R:
            named.update((kind, n) for n in re.findall(r'(?<![\w.])' + alias + r'\.(\w+)', s))

# Which pinned names are defined already (in a library, or by hand in res/ outside the generated files)?
generated = {'holder_strings.xml', 'holder_values.xml', 'public.xml'}
own = set()
for f in glob.glob(os.path.join(res, '*', '*')):
    folder, base = os.path.basename(os.path.dirname(f)), os.path.basename(f)
    if folder.startswith('values'):
        if base in generated:
            continue
        for m in re.finditer(r'<(string-array|integer-array|string|plurals|color|dimen|style|array|attr|item type="(\w+)")[^>]*name="([^"]+)"',
                             open(f, encoding='utf-8').read()):
            kind = m.group(2) or {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
            own.add((kind, m.group(3)))
    else:
        own.add((folder.split('-')[0], os.path.splitext(os.path.splitext(base)[0])[0]))

def text_of(name):
    words = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').split()
    s = ' '.join(words).strip() or name
    return s[0].upper() + s[1:].lower() if not s.isupper() else s

code = ''.join(open(f, encoding='utf-8', errors='replace').read()
               for f in glob.glob(os.path.join(java, '**', '*.*'), recursive=True))
def top_args(text, i=0):  # the arguments from text[i] to the ")" that closes the call, split at its own commas
    depth, args, start = 0, [], i
    while i < len(text):
        c = text[i]
        if c in '([{': depth += 1
        elif c in ')]}':
            if depth == 0: break
            depth -= 1
        elif c == ',' and depth == 0:
            args.append(text[start:i].strip()); start = i + 1
        i += 1
    last = text[start:i].strip()
    return args + [last] if last or not args else args  # a trailing comma ends the list, it adds no argument

def arg_count(name):  # the id and the format arguments that callers pass with it
    best = 0
    for m in re.finditer(r'(?:getString|stringResource|getQuantityString)\(\s*(?:\w+\s*=\s*)?[\w.]*\b' + re.escape(name) + r'\s*,', code):
        rest = [a for a in top_args(code, m.end()) if a]  # a trailing comma leaves no argument
        if len(rest) >= 2 and re.fullmatch(r'\$?composer\w*', rest[-2], re.I):
            # the compiled Compose form stringResource(id, [formatArgs,] composer, changed)
            array = re.fullmatch(r'(?:new Object\[\]\s*\{|arrayOf\()(.*)[})]', rest[0], re.S) if len(rest) == 3 else None
            rest = top_args(array.group(1) + ')') if array and array.group(1).strip() else []
        if rest and re.match(r'formatArgs\s*=\s*arrayOf\(', rest[-1]):
            rest = rest[:-1] + top_args(rest[-1][rest[-1].index('(') + 1:])
        best = max(best, 1 + len(rest))
    return best

def colour(name):
    m = re.search(r'([0-9A-Fa-f]{6})$', name)
    if m: return '#' + m.group(1).upper()
    h = hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X' % (64 + h[0] % 128, 64 + h[1] % 128, 64 + h[2] % 128)

def png_bytes(rgb, size=24):
    raw = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')

def png(path, rgb, size=24):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(png_bytes(rgb, size))

# A placeholder drawable whose name names a colour takes it (the hex digits that end the name, else the first colour
# word, lighter after "light"), so that text drawn on it stays readable; any other takes a colour of its own.
NAMED_COLOURS = {'white': (255, 255, 255), 'grey': (158, 158, 158), 'gray': (158, 158, 158), 'black': (33, 33, 33),
                 'green': (46, 125, 50), 'red': (198, 40, 40), 'yellow': (253, 216, 53), 'orange': (245, 124, 0),
                 'blue': (21, 101, 192), 'violet': (94, 53, 177), 'voilet': (94, 53, 177), 'purple': (94, 53, 177),
                 'pink': (216, 27, 96)}
def hash_rgb(name):
    h = hashlib.md5(name.encode()).digest()
    return (40 + h[0] % 176, 40 + h[1] % 176, 40 + h[2] % 176)

def drawable_rgb(name):
    m = re.search(r'_([0-9A-Fa-f]{6})$', name)
    if m: return tuple(bytes.fromhex(m.group(1)))
    words = name.lower().split('_')
    for i, w in enumerate(words):
        if w in NAMED_COLOURS:
            rgb = NAMED_COLOURS[w]
            return tuple(c + (255 - c) * 3 // 5 for c in rgb) if i and words[i - 1] == 'light' else rgb
    return hash_rgb(name)

LOTTIE = ('{"v": "5.7.4", "fr": 30, "ip": 0, "op": 30, "w": 100, "h": 100, "nm": "NAME", "ddd": 0, "assets": [], '
          '"layers": [{"ddd": 0, "ind": 1, "ty": 4, "nm": "shape", "sr": 1, "ip": 0, "op": 30, "st": 0, "bm": 0, '
          '"ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [50, 50, 0]}, '
          '"a": {"a": 0, "k": [0, 0, 0]}, "s": {"a": 0, "k": [100, 100, 100]}}, '
          '"shapes": [{"ty": "el", "nm": "circle", "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [80, 80]}}, '
          '{"ty": "fl", "nm": "fill", "c": {"a": 0, "k": [RGB, 1]}, "o": {"a": 0, "k": 100}, "r": 1}]}]}\n')

def esc(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')

# ids that a library makes with @+id in a layout are unknown when aapt reads public.xml: declare every pinned id
need = [k for k in sorted(pinned) if k not in own and (k not in defined or k[0] == 'id')]
need += [k for k in sorted(named) if k not in own and k not in defined and k not in pinned]
# names written by an earlier run of this tool count as missing again (their files are rewritten)
for f in ('holder_strings.xml', 'holder_values.xml'):
    p = os.path.join(res, 'values', f)
    if os.path.exists(p):
        for m in re.finditer(r'<(string-array|string|plurals|color|dimen|style|attr|item type="(\w+)")[^>]*name="([^"]+)"', open(p).read()):
            kind = m.group(2) or {'string-array': 'array'}.get(m.group(1), m.group(1))
            if ((kind, m.group(3)) in pinned or (kind, m.group(3)) in named) and (kind, m.group(3)) not in need:
                need.append((kind, m.group(3)))
need = sorted(set(need))
# placeholders written by an earlier run in a colour of their own take the colour that their name names
for f in glob.glob(os.path.join(res, 'drawable', '*.png')):
    name = os.path.basename(f)[:-4]
    if drawable_rgb(name) != hash_rgb(name) and open(f, 'rb').read() == png_bytes(hash_rgb(name)):
        png(f, drawable_rgb(name))
strings, values = [], []
for kind, name in need:
    if kind == 'string':
        n = arg_count(name)
        text = esc(text_of(name)) + ''.join(f' %{i}$s' for i in range(1, n))
        strings.append(f'    <string name="{name}">{text}</string>')
    elif kind == 'plurals':
        text = esc(text_of(name)) + ''.join(f' %{i}$s' for i in range(1, max(arg_count(name), 2)))
        strings.append(f'    <plurals name="{name}">\n        <item quantity="one">{text}</item>\n'
                       f'        <item quantity="other">{text}</item>\n    </plurals>')
    elif kind == 'id':
        values.append(f'    <item type="id" name="{name}"/>')
    elif kind == 'color':
        values.append(f'    <color name="{name}">{colour(name)}</color>')
    elif kind == 'dimen':
        m = re.search(r'(\d+)(dp|sp)?$', name)
        values.append(f'    <dimen name="{name}">{m.group(1) if m else 8}{"sp" if "text" in name.lower() or (m and m.group(2) == "sp") else "dp"}</dimen>')
    elif kind == 'array':
        values.append(f'    <string-array name="{name}"/>')
    elif kind == 'attr':
        values.append(f'    <attr name="{name}" format="reference"/>')
    elif kind == 'style':
        values.append(f'    <style name="{name}"/>')
    elif kind == 'drawable':
        png(os.path.join(res, 'drawable', name + '.png'), drawable_rgb(name))
    elif kind in ('anim', 'animator'):
        body = '<set xmlns:android="http://schemas.android.com/apk/res/android"/>\n'
        if kind == 'anim':
            frm, to = ('0', '1') if 'in' in name.split('_') else ('1', '0') if 'out' in name.split('_') else ('1', '1')
            body = ('<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300"\n'
                    f'    android:fromAlpha="{frm}" android:toAlpha="{to}" />\n')
        p = os.path.join(res, kind, name + '.xml'); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
    elif kind == 'layout':
        p = os.path.join(res, 'layout', name + '.xml'); os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n'
                           '    android:layout_width="match_parent" android:layout_height="match_parent" />\n')
    elif kind == 'raw':
        # a Lottie animation (what the code plays its raw json through): one still circle
        p = os.path.join(res, 'raw', name + '.json'); os.makedirs(os.path.dirname(p), exist_ok=True)
        h = hashlib.md5(name.encode()).digest()
        open(p, 'w').write(LOTTIE.replace('NAME', name).replace('RGB', ', '.join(str(round((40 + b % 176) / 255, 3)) for b in h[:3])))
    elif kind == 'font':
        print('font needed (copy one the machine has):', name)
    else:
        print('resource needed (write it by hand):', kind, name)
def xml(lines):
    return '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n'
open(os.path.join(res, 'values', 'holder_strings.xml'), 'w').write(xml(strings))
open(os.path.join(res, 'values', 'holder_values.xml'), 'w').write(xml(values))
open(os.path.join(res, 'values', 'public.xml'), 'w').write(xml(
    [f'    <public type="{k}" name="{n}" id="0x{v:08x}" />' for (k, n), v in sorted(pinned.items(), key=lambda x: x[1])]))
print(f'holder-resources: {len(pinned)} ids pinned, {len(named)} names read through R; {len(need)} resources written for names nothing defined')
