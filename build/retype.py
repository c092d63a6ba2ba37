#!/usr/bin/env python3
"""Type-id renumbering for a package linked by Debian's aapt (aapt1).

The code's resource ids come from an APK whose types were numbered anim 1, animator 2, array 3, attr 4, ...
aapt1 insists that attr is type 1 ("First type is not attr!"). So public.xml is linked with the first four
types rotated (attr 1, anim 2, animator 3, array 4) and this module turns the linked output back into the
code's numbering: the type ids of the app package (0x7f) in resources.arsc, in every reference inside it and
inside the compiled XML files, and in the generated R.java / R.txt."""
import re, struct, zipfile

APP = 0x7f
LINKED_TO_CODE = {1: 4, 2: 1, 3: 2, 4: 3}   # aapt1's type id -> the code's type id
CODE_TO_LINKED = {v: k for k, v in LINKED_TO_CODE.items()}
REF_TYPES = {0x01, 0x02, 0x07, 0x08}       # reference, attribute, dynamic reference, dynamic attribute

def remap_id(value):
    if value >> 24 == APP and (value >> 16) & 0xff in LINKED_TO_CODE:
        return (value & 0xff00ffff) | (LINKED_TO_CODE[(value >> 16) & 0xff] << 16)
    return value

def remap_u32(buf, pos):
    struct.pack_into('<I', buf, pos, remap_id(struct.unpack_from('<I', buf, pos)[0]))

def remap_value(buf, pos):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[pos + 3] in REF_TYPES:
        remap_u32(buf, pos + 4)

def fix_type_chunk(buf, start):
    header_size, size = struct.unpack_from('<HI', buf, start + 2)
    count, entries_start = struct.unpack_from('<II', buf, start + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, start + header_size + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = start + entries_start + off
        entry_size, flags = struct.unpack_from('<HH', buf, e)
        if flags & 0x0001:  # complex: parent, count, then maps of (name, Res_value)
            remap_u32(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + entry_size
            for _ in range(n):
                remap_u32(buf, m)
                remap_value(buf, m + 4)
                m += 12
        else:
            remap_value(buf, e + entry_size)

def fix_arsc(data):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == APP:
            fix_package(buf, pos, hsize, size)
        pos += size
    return bytes(buf)

def fix_package(buf, start, hsize, size):
    type_strings = start + struct.unpack_from('<I', buf, start + 268)[0]
    # the type names: type id n is the name at index n-1, so permute the pool's offsets
    count = struct.unpack_from('<I', buf, type_strings + 8)[0]
    sp_hsize = struct.unpack_from('<H', buf, type_strings + 2)[0]
    offsets = list(struct.unpack_from('<%dI' % count, buf, type_strings + sp_hsize))
    new = list(offsets)
    for linked, code in LINKED_TO_CODE.items():
        if linked <= count and code <= count:
            new[code - 1] = offsets[linked - 1]
    struct.pack_into('<%dI' % count, buf, type_strings + sp_hsize, *new)
    pos = start + hsize
    while pos < start + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            buf[pos + 8] = LINKED_TO_CODE.get(tid, tid)
            if ctype == 0x0201:
                fix_type_chunk(buf, pos)
        pos += csize

def fix_xml(data):
    buf = bytearray(data)
    if struct.unpack_from('<H', buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map: attribute ids
            for p in range(pos + hsize, pos + size, 4):
                remap_u32(buf, p)
        elif ctype == 0x0102:  # start element: attributes
            ext = pos + hsize
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                remap_value(buf, ext + astart + i * asize + 12)
        elif ctype == 0x0104:  # CDATA
            remap_value(buf, pos + hsize + 4)
        pos += size
    return bytes(buf)

def fix_package_file(path):
    with zipfile.ZipFile(path) as z:
        items = [(i, z.read(i.filename)) for i in z.infolist()]
    with zipfile.ZipFile(path, 'w') as z:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml(data)
            z.writestr(info, data)

def fix_symbols(text):
    return re.sub(r'0x7f([0-9a-f]{2})([0-9a-f]{4})',
                  lambda m: '0x%08x' % remap_id(int(m.group(0), 16)), text)

def linked_public_xml(text):
    """public.xml in the code's numbering -> the numbering aapt1 links with."""
    def back(m):
        v = int(m.group(1), 16)
        t = (v >> 16) & 0xff
        return 'id="0x%08x"' % ((v & 0xff00ffff) | (CODE_TO_LINKED.get(t, t) << 16))
    return re.sub(r'id="(0x7f[0-9a-f]{6})"', back, text)
