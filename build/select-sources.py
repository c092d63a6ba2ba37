#!/usr/bin/env python3
"""select-sources.py SRC OUT PENDING: fills OUT with links to every file under SRC except those that the
PENDING list names (one path a line, relative to the project root, # for comments); PENDING "none"
selects every file. The stand-ins for outside code in <root>/stubs are always selected. The build compiles
OUT."""
import os, shutil, sys

src, out, pending = sys.argv[1:4]
src = os.path.abspath(src)
root = os.path.dirname(os.path.dirname(src.rstrip('/')))  # <root>/src/main/java -> <root>/src
root = os.path.dirname(root)
left_out = set()
if pending != 'none' and os.path.exists(pending):
    for line in open(pending, encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            left_out.add(line)
shutil.rmtree(out, ignore_errors=True)
n = 0
for top in (src, os.path.join(root, 'stubs')):
    for d, _, files in os.walk(top):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            path = os.path.join(d, f)
            if os.path.relpath(path, root) in left_out:
                continue
            target = os.path.join(out, os.path.relpath(path, top))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(path, target)
            n += 1
print(f'select-sources: {n} files to compile, {len(left_out)} left out by {pending}')
