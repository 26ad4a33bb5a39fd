#!/usr/bin/env python3
"""fix-aar-res.py FRAMEWORK_NAMES_FILE RES_DIR...: rewrite AAR resources (compiled for aapt2) so Debian's aapt v1 with an
API-29 framework-res.apk accepts them. In place. Every rule here is a pitfall recorded in the notes."""
import os, re, shutil, sys

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')                          # aapt2 shorthand
ID_TAG2 = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*\n?', re.S)  # aapt2-only <macro>
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\b[^>]*?)\s+format="[^"]*"([^>]*\bname="android:[^"]+")|(<attr\b[^>]*\bname="android:[^"]+"[^>]*?)\s+format="[^"]*"')

def fix_attr(m):
    return (m.group(1) + m.group(2)) if m.group(1) else m.group(3)

ANDROID_REFS = [
    (re.compile(r'\bandroid:([A-Za-z0-9_]+)\s*='), 'attr'),                 # layout/drawable attribute
    (re.compile(r'name="android:([A-Za-z0-9_]+)"'), 'attr'),                 # style item / styleable attr
    (re.compile(r'\?android:(?:attr/)?([A-Za-z0-9_]+)'), 'attr'),            # ?android:attr/x
    (re.compile(r'@\+?android:([a-z]+)/([A-Za-z0-9_.]+)'), None),            # @android:type/x
]

def unknown_android_ref(line, known):
    for rx, typ in ANDROID_REFS:
        for m in rx.finditer(line):
            key = f"{typ}/{m.group(1)}" if typ else f"{m.group(1)}/{m.group(2)}"
            if key not in known:
                return key
    return None

STYLEABLE_ATTR = re.compile(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>')
COMPAT_FORMAT = "reference|string|color|dimension|float|integer|boolean|fraction"

def drop_unknown(text, known, dropped, compat):
    out = []
    for line in text.splitlines(keepends=True):
        # inside a <declare-styleable>: keep the slot (library R.styleable.X_android_Y must exist,
        # else NoSuchFieldError) by pointing it at a private attr named android_Y (never set)
        def keep_slot(m):
            if f"attr/{m.group(1)}" in known:
                return m.group(0)
            compat.add(m.group(1))
            return f'<attr name="android_{m.group(1)}"/>'
        line = STYLEABLE_ATTR.sub(keep_slot, line)
        k = unknown_android_ref(line, known)
        if k:
            dropped.add(k)
            continue
        out.append(line)
    return ''.join(out)

def main(args):
    known = set(open(args[0]).read().split())
    dirs = args[1:]
    dropped = set()
    compat = set()
    for res in dirs:
        # configs for API >= 30 can't link against an API-29 framework-res (they use system_* colours etc.)
        # and a partial drop cascades: drop the whole directory; the default config is used instead.
        for d in sorted(os.listdir(res)):
            m = re.search(r'-v(\d+)$', d)
            if m and int(m.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, d))
                dropped.add(d + '/')
        files = []
        for root, _, names in os.walk(res):
            files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
        texts = {f: open(f, encoding='utf-8').read() for f in files}
        macros = {}
        for f, t in texts.items():
            for m in MACRO.finditer(t):
                macros[m.group(1)] = m.group(2).strip()
        for f, t in texts.items():
            n = drop_unknown(t, known, dropped, compat)
            n = ID_TAG.sub(r'<item name="\1" type="id"/>', n)
            n = ID_TAG2.sub(r'<item name="\1" type="id"/>', n)
            n = MACRO.sub('', n)
            # aapt2 accepts a fraction in <dimen>; aapt1 needs an explicit format
            n = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', n)
            if macros:
                # a macro may point at another macro: resolve repeatedly
                for _ in range(5):
                    n2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
                    if n2 == n: break
                    n = n2
            n = ANDROID_ATTR_FORMAT.sub(fix_attr, n)
            if os.path.basename(os.path.dirname(f)).split('-')[0] != 'values':
                # aapt1 only knows ids created so far in file order: a forward @id/x reference fails
                n = n.replace('="@id/', '="@+id/')
            if n != t:
                open(f, 'w', encoding='utf-8').write(n)
        if compat:
            os.makedirs(os.path.join(res, 'values'), exist_ok=True)
            with open(os.path.join(res, 'values', 'zz_compat_attrs.xml'), 'w') as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
                for a in sorted(compat):
                    f.write(f'    <attr name="android_{a}" format="{COMPAT_FORMAT}"/>\n')
                f.write('</resources>\n')
            dropped.update(f"styleable-slot:android_{a}" for a in compat)
    if dropped:
        print(f"fix-aar-res: {dirs[0]}: dropped lines using android: names unknown to the framework-res: {' '.join(sorted(dropped))}")

if __name__ == '__main__':
    main(sys.argv[1:])
