#!/usr/bin/env python3
"""Usage: sources.py <repo root> <list dir> <out dir>

Makes <out dir> a tree of symbolic links to the sources that the lists in <list dir> name, so the
Kotlin plugin and javac compile just those files (files come into the build as they compile).
Each line of a list is a path under the repo root: a .kt/.java file or a folder (every .kt and
.java under it). A line that starts with '!' takes a path out again; '#' starts a comment.
Paths live under one of the source roots below; the link keeps the path below that root.
"""
import os, shutil, sys

ROOTS = ("src/main/java/", "stubs/java/", "src/test/java/")
root, lists, out = (os.path.abspath(a) for a in sys.argv[1:4])

def expand(path):
    full = os.path.join(root, path)
    if os.path.isdir(full):
        for d, _, names in os.walk(full):
            for n in names:
                if n.endswith((".kt", ".java")):
                    yield os.path.relpath(os.path.join(d, n), root)
    elif os.path.isfile(full):
        yield path
    else:
        sys.exit(f"sources.py: {path} does not exist")

wanted, dropped = set(), set()
for name in sorted(os.listdir(lists)):
    for line in open(os.path.join(lists, name)):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        target = dropped if line.startswith("!") else wanted
        target.update(expand(line.lstrip("!").strip().rstrip("/")))

shutil.rmtree(out, ignore_errors=True)
for path in sorted(wanted - dropped):
    rel = next((path[len(r):] for r in ROOTS if path.startswith(r)), None)
    if rel is None:
        sys.exit(f"sources.py: {path} is under no source root {ROOTS}")
    link = os.path.join(out, rel)
    os.makedirs(os.path.dirname(link), exist_ok=True)
    os.symlink(os.path.join(root, path), link)
print(f"sources.py: {len(wanted - dropped)} source files in {out}")
