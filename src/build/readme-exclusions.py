#!/usr/bin/env python3
# Writes target/exclusions.tsv (from exclusions.py) into the README's "Left out of the build" list.
import os
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
rows = [l.rstrip('\n').split('\t', 1) for l in open(os.path.join(ROOT, 'target', 'exclusions.tsv'))]
md = open(os.path.join(ROOT, 'README.md')).read()
head = md[:md.index('<!--EXCLUDED-->') + len('<!--EXCLUDED-->')]
body = ''.join(f'- `{f}`: {r.replace("`", "")}\n' for f, r in rows) or 'None.\n'
open(os.path.join(ROOT, 'README.md'), 'w').write(head + '\n' + body)
