#!/usr/bin/env python3
"""Recomputes build/pending-sources.txt to its fixpoint: compiles the app with no file left out, adds every
file that has a compile error to the list, and compiles again without them, until the rest compiles.
usage: python3 build/update-pending.py [extra mvn args]   (run from the project root, android-deps installed)"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pending_file = os.path.join(root, 'build', 'pending-sources.txt')
error_file = re.compile(r'^\[ERROR\] (?:file://)?\S*?/compiled-src/(\S+?\.(?:kt|java))[:\[]')
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx12g -Xss16m'))
pending = set()
open(pending_file, 'w').close()
for round_no in range(1, 100):
    shutil.rmtree(os.path.join(root, 'app', 'target', 'classes'), ignore_errors=True)  # no stale classes
    run = subprocess.run(['mvn', '-B', '-o', '-pl', 'app', 'compile', *sys.argv[1:]], cwd=root, env=env,
                         capture_output=True, text=True)
    bad = set()
    for line in run.stdout.splitlines():
        m = error_file.match(line)
        if m:
            bad.add('src/main/java/' + m.group(1))
    print(f'round {round_no}: {len(bad)} files with errors, {len(pending)} left out before', flush=True)
    if run.returncode == 0:
        break
    if not bad - pending:
        sys.stdout.write(run.stdout[-5000:])
        sys.exit('update-pending: the build fails without naming a source file')
    pending |= bad
    with open(pending_file, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(pending)))
print(f'update-pending: {len(pending)} files left out; the rest compiles')
