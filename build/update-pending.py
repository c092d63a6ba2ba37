#!/usr/bin/env python3
"""Recomputes build/pending-sources.txt to its fixpoint: compiles the app with no file left out, adds every
file that has a compile error to the list, and compiles again without them, until the rest compiles.
usage: python3 build/update-pending.py [extra mvn args]   (run from the project root, android-deps installed)"""
import collections, os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pending_file = os.path.join(root, 'build', 'pending-sources.txt')
error_file = re.compile(r'^\[ERROR\] (?:file://)?\S*?/compiled-src/(\S+?\.(?:kt|java))[:\[]')
env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx12g -Xss16m'))

def importers():
    """For each file, the files that import a top-level name that only it declares (or, in Java, name it by its
    full name or, in its own package, by its simple name): those can't compile without it (an unresolved name is an
    error), so each round adds them at once."""
    top = re.compile(r'^(?:(?:public|private|internal|protected|data|sealed|abstract|open|enum|annotation|inline|'
                     r'value|final|const|suspend|static|@[\w.]+(?:\([^)]*\))?)\s+)*(?:class|interface|object|'
                     r'typealias|fun|val|var|@interface|record)\s+(?:<[^>]*>\s*)?(?:[\w.<>, ]+\.)?(\w+)', re.M)
    defs, imports, java = collections.defaultdict(set), {}, {}
    for folder, _, names in os.walk(os.path.join(root, 'src', 'main', 'java')):
        for name in names:
            if name.endswith(('.kt', '.java')):
                path = os.path.join(folder, name)
                text = open(path, errors='ignore').read()
                pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
                pkg = pkg.group(1) + '.' if pkg else ''
                top_names = set(top.findall(text)) | ({name.split('.')[0]} if name.endswith('.java') else set())
                rel = os.path.relpath(path, root)
                for top_name in top_names:
                    defs[pkg + top_name].add(rel)
                imports[rel] = re.findall(r'^import\s+([\w.]+)', text, re.M)
                if name.endswith('.java'):  # generated Java names classes by their full names
                    code = re.sub(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"|^(package|import) [^\n]*$', '', text,
                                  flags=re.S | re.M)
                    imports[rel] += re.findall(r'\b((?:[a-z_]\w*\.)+[A-Z]\w*)', code)
                    java[rel] = (pkg, set(re.findall(r'\b[A-Z]\w*\b', code)))
    users = collections.defaultdict(set)
    for rel, names in imports.items():
        names = names + [java[rel][0] + word for word in java[rel][1]] if rel in java else names
        for name in names:
            parts = name.split('.')
            for k in range(len(parts), 1, -1):
                if '.'.join(parts[:k]) in defs:
                    if len(defs['.'.join(parts[:k])]) == 1 and rel not in defs['.'.join(parts[:k])]:
                        users[next(iter(defs['.'.join(parts[:k])]))].add(rel)
                    break
    return users


users = importers()
copies = os.path.join(root, 'build', 'second-copies.txt')
pending = set(line.strip() for line in open(copies) if line.strip() and not line.startswith('#'))
with open(pending_file, 'w') as f:
    f.write(''.join(p + '\n' for p in sorted(pending)))
for round_no in range(1, 100):
    shutil.rmtree(os.path.join(root, 'app', 'target', 'classes'), ignore_errors=True)  # no stale classes
    run = subprocess.run(['mvn', '-B', '-o', '-pl', 'app', 'compile', *sys.argv[1:]], cwd=root, env=env,
                         capture_output=True, text=True)
    with open(os.path.join(root, 'app', 'target', f'update-pending-round-{round_no}.log'), 'w') as log:
        log.write(run.stdout)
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
    stack = list(bad)
    while stack:
        path = stack.pop()
        if path not in pending:
            pending.add(path)
            stack.extend(users.get(path, ()))
    with open(pending_file, 'w') as f:
        f.write(''.join(p + '\n' for p in sorted(pending)))
print(f'update-pending: {len(pending)} files left out; the rest compiles')
