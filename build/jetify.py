#!/usr/bin/env python3
"""Points a jar built against the old Android support library at AndroidX, as the Android build's
Jetifier does: rewrites the class names in each class file's constant pool. Usage: jetify.py JAR"""
import struct, sys, zipfile, shutil

NAMES = [  # longer names first, where one is a prefix of another
    ("android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"),
    ("android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"),
    ("android/support/v7/app/AppCompatDialogFragment", "androidx/appcompat/app/AppCompatDialogFragment"),
    ("android/support/annotation/", "androidx/annotation/"),
]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old.encode(), new.encode())
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out)


jar = sys.argv[1]
with zipfile.ZipFile(jar) as src:
    entries = [(entry, src.read(entry)) for entry in src.infolist()]
changed = [(entry, jetify_class(data) if entry.filename.endswith(".class") else data) for entry, data in entries]
if any(new != old for (_, old), (_, new) in zip(entries, changed)):
    with zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as dst:
        for entry, data in changed:
            dst.writestr(entry, data)
    shutil.move(jar + ".tmp", jar)
