#!/usr/bin/env python3
"""Swaps two resource type ids of the app package (0x7f) in an aapt-built apk and its R.java files.

Usage: swap_res_types.py TYPE_A TYPE_B RESOURCES_APK GEN_DIR
  e.g. swap_res_types.py 0x01 0x04 out/resources.apk out/gen

aapt1 stops unless attr is the first type (0x7f01), but the app's fixed ids put anim at 0x7f01 and attr at
0x7f04. resources.sh compiles with the two type ids exchanged in public.xml; this script exchanges them
back everywhere an id is stored: type and type-spec chunks, the type-name string pool, references, attribute
references, bag parents and bag keys in resources.arsc; attribute resource maps and typed attribute values in
every compiled XML file; and the ids in the generated R.java files.
"""
import os
import re
import struct
import sys
import zipfile

REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def main():
    a, b = int(sys.argv[1], 0), int(sys.argv[2], 0)
    apk, gen = sys.argv[3], sys.argv[4]

    def remap(x):
        if x >> 24 == 0x7F:
            t = (x >> 16) & 0xFF
            if t == a:
                return (x & 0xFF00FFFF) | (b << 16)
            if t == b:
                return (x & 0xFF00FFFF) | (a << 16)
        return x

    def fix_value(buf, off):
        # Res_value: u16 size, u8 res0, u8 dataType, u32 data
        if buf[off + 3] in REFERENCE_TYPES:
            (d,) = struct.unpack_from('<I', buf, off + 4)
            struct.pack_into('<I', buf, off + 4, remap(d))

    def fix_u32(buf, off):
        (d,) = struct.unpack_from('<I', buf, off)
        struct.pack_into('<I', buf, off, remap(d))

    def swap_type_id(buf, off):
        if buf[off] == a:
            buf[off] = b
        elif buf[off] == b:
            buf[off] = a

    def fix_table(buf):
        _, hsize, size = struct.unpack_from('<HHI', buf, 0)
        pos = hsize
        while pos < size:
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == 0x0200:
                fix_package(buf, pos, chsize, csize)
            pos += csize

    def fix_package(buf, start, hsize, size):
        (pkg_id,) = struct.unpack_from('<I', buf, start + 8)
        type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
        if pkg_id == 0x7F:
            # exchange the names of the two types in the type string pool
            sp = start + type_strings
            sp_hsize = struct.unpack_from('<H', buf, sp + 2)[0]
            count = struct.unpack_from('<I', buf, sp + 8)[0]
            ia, ib = sp + sp_hsize + 4 * (a - 1), sp + sp_hsize + 4 * (b - 1)
            if max(a, b) <= count:
                va, vb = buf[ia:ia + 4], buf[ib:ib + 4]
                buf[ia:ia + 4], buf[ib:ib + 4] = vb, va
        pos = start + hsize
        end = start + size
        while pos < end:
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == 0x0202 and pkg_id == 0x7F:  # type spec
                swap_type_id(buf, pos + 8)
            elif ctype == 0x0201:  # type
                if pkg_id == 0x7F:
                    swap_type_id(buf, pos + 8)
                flags = buf[pos + 9]
                entry_count, entries_start = struct.unpack_from('<II', buf, pos + 12)
                offsets = []
                if flags & 0x01:  # sparse
                    for i in range(entry_count):
                        offsets.append(struct.unpack_from('<H', buf, pos + chsize + 4 * i + 2)[0] * 4)
                else:
                    for i in range(entry_count):
                        o = struct.unpack_from('<I', buf, pos + chsize + 4 * i)[0]
                        if o != 0xFFFFFFFF:
                            offsets.append(o)
                for o in offsets:
                    e = pos + entries_start + o
                    esize, eflags = struct.unpack_from('<HH', buf, e)
                    if eflags & 0x0001:  # complex: map entry
                        fix_u32(buf, e + 8)  # parent
                        (count,) = struct.unpack_from('<I', buf, e + 12)
                        m = e + esize
                        for _ in range(count):
                            fix_u32(buf, m)  # key: an attribute id
                            fix_value(buf, m + 4)
                            m += 12
                    else:
                        fix_value(buf, e + esize)
            pos += csize

    def fix_xml(buf):
        _, hsize, size = struct.unpack_from('<HHI', buf, 0)
        pos = hsize
        while pos < size:
            ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
            if ctype == 0x0180:  # resource map: attribute ids of the attribute names
                for o in range(pos + chsize, pos + csize, 4):
                    fix_u32(buf, o)
            elif ctype == 0x0102:  # start element
                ext = pos + chsize
                astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
                for i in range(acount):
                    fix_value(buf, ext + astart + i * asize + 12)
            elif ctype == 0x0104:  # cdata
                fix_value(buf, pos + chsize + 4)
            pos += csize

    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                buf = bytearray(data)
                fix_table(buf)
                data = bytes(buf)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                buf = bytearray(data)
                fix_xml(buf)
                data = bytes(buf)
            zout.writestr(info, data)
    os.replace(tmp, apk)

    pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (a, b))
    swap = {'%02x' % a: '%02x' % b, '%02x' % b: '%02x' % a}
    for dp, _, fn in os.walk(gen):
        for f in fn:
            if f.endswith('.java'):
                p = os.path.join(dp, f)
                s = open(p, encoding='utf-8').read()
                t = pat.sub(lambda m: '0x7f' + swap[m.group(1)] + m.group(2), s)
                if t != s:
                    open(p, 'w', encoding='utf-8').write(t)


if __name__ == '__main__':
    main()
