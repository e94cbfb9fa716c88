#!/usr/bin/env python3
# Rebuilds the pom's exclusion list: starts from none, compiles, leaves out each source file
# with a compile error, until the rest compiles. Writes the list (with each file's first error)
# into pom.xml and target/exclusions.tsv, for the README's "Left out of the build".
import re, subprocess, os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
POM = os.path.join(ROOT, 'pom.xml')
def put(lst):
    p = open(POM).read()
    a = p.index('<excludes>') + len('<excludes>'); b = p.index('</excludes>')
    body = '\n' + ''.join(f'                  <exclude>{x}</exclude>\n' for x in sorted(lst)) + '                '
    open(POM, 'w').write(p[:a] + body + p[b:])
reasons = {}
put([])
while True:
    r = subprocess.run(['mvn', '-o', '-q', 'compile'], cwd=ROOT, capture_output=True, text=True)
    out = r.stdout + r.stderr
    if r.returncode == 0: break
    new = 0
    for m in re.finditer(r'target/build-src/([^\s:]+\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)?:?\s*(?:error:)?\s*(.*)(?:\n.*symbol: *(.*))?', out):
        f, msg = m.group(1), (m.group(2).strip() + ' ' + (m.group(3) or '')).strip()
        if f not in reasons:
            reasons[f] = msg[:160]; new += 1
    print('left out', len(reasons), flush=True)
    if not new: print(out[-3000:]); break
    put(list(reasons))
os.makedirs(os.path.join(ROOT, 'target'), exist_ok=True)
with open(os.path.join(ROOT, 'target', 'exclusions.tsv'), 'w') as o:
    for f in sorted(reasons): o.write(f'{f}\t{reasons[f]}\n')
