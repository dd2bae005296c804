#!/usr/bin/env python3
"""Write a public.xml that pins every resource id the given R.java files declare, for each resource
that one of the res dirs defines (aapt v1 fails with "Public symbol x/y declared here is not defined"
otherwise). The R.java files stay in the tree as the record of the ids; they are not compiled.
aapt v1 aborts with "First type is not attr!" unless type 0x01 is attr, so the attr (0x04) and
anim (0x01) type bytes are swapped; every other value is kept. The id class is spelled ViewIds there.
usage: gen-public.py OUT/values/public.xml "R.java R.java ..." RES_DIR [RES_DIR ...]"""
import os, re, sys
from xml.etree import ElementTree as ET
out, rfiles, resdirs = sys.argv[1], sys.argv[2].split(), sys.argv[3:]
SWAP = {0x04: 0x01, 0x01: 0x04}
CLS = {'ViewIds': 'id', 'ViewId': 'id'}
pins = {}
for rf in rfiles:
    cls = None
    for line in open(rf, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = CLS.get(m.group(1), m.group(1)); continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(\d+|0x[0-9a-fA-F]+);', line)
        if not m or cls == 'styleable':
            continue
        v = int(m.group(2), 0); t = (v >> 16) & 0xff
        pins[(cls, m.group(1))] = (v & 0xff00ffff) | (SWAP.get(t, t) << 16)
TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
        'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'bool': 'bool',
        'integer': 'integer', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
defined = {}   # (type, R field name) -> resource name
layout_ids = set()  # aapt v1 reads public.xml before the layouts: these are declared beside it
for rd in resdirs:
    for d in os.listdir(rd):
        t = d.split('-')[0]
        for f in os.listdir(os.path.join(rd, d)):
            if t != 'values':
                defined[(t, f.split('.')[0])] = f.split('.')[0]
                if f.endswith('.xml'):  # ids that layouts and menus create with @+id/
                    for n in re.findall(r'"@\+id/([\w.]+)"', open(os.path.join(rd, d, f), encoding='utf-8').read()):
                        defined[('id', n.replace('.', '_'))] = n; layout_ids.add(n)
                continue
            for el in ET.parse(os.path.join(rd, d, f)).getroot().iter():
                n = el.get('name')
                if not n or ':' in n or el.tag == 'declare-styleable':
                    continue
                t2 = el.get('type') if el.tag == 'item' else TAGS.get(el.tag)
                if t2:
                    defined[(t2, n.replace('.', '_'))] = n
lines = ['  <public type="%s" name="%s" id="0x%08x"/>' % (t, defined[(t, f)], v)
         for (t, f), v in sorted(pins.items(), key=lambda kv: kv[1]) if (t, f) in defined]
os.makedirs(os.path.dirname(out), exist_ok=True)
open(out, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
open(os.path.join(os.path.dirname(out), 'ids.xml'), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    + ''.join('  <item type="id" name="%s"/>\n' % n for n in sorted(layout_ids)) + '</resources>\n')
print('public.xml: %d pinned, %d ids of R.java not yet defined in res' % (len(lines), len(pins) - len(lines)))
