#!/usr/bin/env python3
"""Rewrites an AAR's unpacked res/ so that Debian's aapt (aapt1, API 29) reads it: <id> tags as
<item type="id">, <macro>s inlined, a percent dimen as a fraction item, attributes newer than API 29 dropped (a styleable's android:lStar slot renamed), no format on a framework attribute, a styleable's repeated
attribute kept once, the ids that layouts name before declaring them declared first. Usage: res-compat.py RES_DIR"""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    s = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
        macros[m.group(1)] = m.group(2).strip()
ids = set()
for p in files:
    s = open(p, encoding='utf-8').read()
    ids.update(re.findall(r'"@id/([\w.]+)"', s))
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', t)
    # a styleable keeps its android:lStar slot under the name android_lStar (declared in the app's
    # res/values/aapt1_attrs.xml), so the field R.styleable.X_android_lStar that the AAR's code reads exists
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar"/>', t)
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)

    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"\s*/>', one, m.group(0))
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
if ids:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'aapt1-ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
