#!/usr/bin/env python3
"""sources.py <repo root> <out dir> [excluded list]
Mirrors the main source roots (src/main/java, stubs) into <out dir>, and src/test/java into <out dir>-test, as hard links, leaving out the
files that build/excluded.txt names (one path or glob per line, relative to the repo root; a
directory leaves out everything under it; '#' starts a comment). The README says why each is out."""
import fnmatch, os, shutil, sys
root, out = sys.argv[1], sys.argv[2]
listing = sys.argv[3] if len(sys.argv) > 3 else os.path.join(root, 'build/excluded.txt')
pats = []
for line in open(listing, encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line: pats.append(line.rstrip('/'))
def excluded(rel):
    return any(rel == p or rel.startswith(p + '/') or fnmatch.fnmatch(rel, p) for p in pats)
shutil.rmtree(out, ignore_errors=True); shutil.rmtree(out + '-test', ignore_errors=True)
n = skipped = 0
for src, dest in (('src/main/java', out), ('stubs', out), ('src/test/java', out + '-test')):
    base = os.path.join(root, src)
    for d, _, files in os.walk(base):
        for f in files:
            if not f.endswith(('.kt', '.java')): continue
            p = os.path.join(d, f); rel = os.path.relpath(p, root)
            if excluded(rel): skipped += 1; continue
            t = os.path.join(dest, os.path.relpath(p, base))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            os.link(p, t); n += 1
print(f'sources: {n} files in the build, {skipped} left out (build/excluded.txt)')
