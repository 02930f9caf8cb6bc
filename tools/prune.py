#!/usr/bin/env python3
"""Usage: tools/prune.py [repo]

Finds the sources that compile: builds with `mvn -o compile`, adds every file that has an error to
app/sources/all.txt as a `!` line, and again until the build compiles; then the same for the tests
(`mvn -o test-compile`, app/test-sources/all.txt). To bring files back in, delete their `!` lines
(or start all.txt anew from the folders) and run it again.
"""
import os, re, subprocess, sys

repo = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')

def prune(goal, lst, tree, roots):
    it = 0
    while True:
        it += 1
        p = subprocess.run(['mvn', '-q', '-B', '-o', goal], cwd=repo, capture_output=True, text=True)
        out = p.stdout + p.stderr
        if p.returncode == 0:
            print(f'{goal}: compiles after {it} build(s)', flush=True)
            return
        bad = set()
        for line in out.splitlines():
            if line.startswith('[ERROR]') or line.startswith('e: '):
                m = re.search(tree + r'/([^\s:\[]+\.(?:kt|java))', line)
                if m:
                    bad.update(r + m.group(1) for r in roots if os.path.exists(os.path.join(repo, r + m.group(1))))
        if not bad:
            sys.exit(out[-3000:] + '\nprune.py: the build fails with no error in a source file')
        with open(os.path.join(repo, lst), 'a') as f:
            f.writelines(f'!{b}\n' for b in sorted(bad))
        print(f'{goal}: {len(bad)} more files out', flush=True)

prune('compile', 'app/sources/all.txt', 'app/target/src', ('src/main/java/', 'stubs/java/'))
prune('test-compile', 'app/test-sources/all.txt', 'app/target/test-src', ('src/test/java/',))
