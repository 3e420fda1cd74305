#!/usr/bin/env python3
"""Gradle-like resolver for Android deps: highest version wins, type from the POM's
<packaging>. Fetches POMs through Maven itself (batched), prints a flat dependency list
(each entry with <exclusions>*</exclusions>) for android-deps/pom.xml.
usage: resolve_aars.py g:a:v [g:a:v ...]   (pins: -p g:a:v forces a version)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = {'com.android.support'}
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))
    # release > alpha/beta/rc
    return (out, 0 if re.search(r'alpha|beta|rc', v) else 1)
def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(gavs):
    need = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not need: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in need)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        f'<groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True, text=True)
    if r.returncode: print(r.stdout[-3000:], file=sys.stderr)
def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None
def read(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'version': v}
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = txt(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        scope = txt(d, 'scope') or 'compile'
        if scope not in ('compile', 'runtime') or txt(d, 'optional') == 'true': continue
        dv = sub(txt(d, 'version'))
        if not dv: continue
        dv = dv.strip('[]()').split(',')[0]
        if sub(txt(d, 'groupId')) in SKIP_GROUPS: continue   # support library: its users are jetified
        deps.append((sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), dv))
    return packaging, deps
def main(args):
    pins = {}
    roots = []
    it = iter(args)
    for x in it:
        if x == '-p':
            g, a, v = next(it).split(':'); pins[(g, a)] = v
        else:
            roots.append(tuple(x.split(':')))
    best = {}   # (g,a) -> version
    for g, a, v in roots: best[(g, a)] = pins.get((g, a), v)
    done = set(); info = {}
    while True:
        todo = [(g, a, v) for (g, a), v in best.items() if (g, a, v) not in done]
        if not todo: break
        fetch(todo)
        for g, a, v in todo:
            done.add((g, a, v))
            if (g, a) in best and best[(g, a)] != v: continue
            pk, deps = read(g, a, v)
            info[(g, a)] = (v, pk, deps)
            for dg, da, dv in deps:
                dv = pins.get((dg, da), dv)
                cur = best.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur): best[(dg, da)] = dv
    # drop nodes no longer reachable (from superseded versions)
    reach = set(); stack = [(g, a) for g, a, v in roots]
    while stack:
        k = stack.pop()
        if k in reach: continue
        reach.add(k)
        stack += [(dg, da) for dg, da, dv in info[k][2]]
    for k in sorted(reach):
        v, pk, _ = info[k]
        t = 'aar' if pk == 'aar' else ('pom' if pk == 'pom' else 'jar')
        print(f'{k[0]}:{k[1]}:{v}:{t}')
main(sys.argv[1:])
