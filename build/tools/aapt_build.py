#!/usr/bin/env python3
"""aapt_build.py: the app's resource step (exec-maven-plugin, generate-sources).
 1. stable ids from the committed R.java files (their ids are kept; R.java is never regenerated)
 2. aapt2 compile (libraries' sanitized res, then src/main/res) + aapt2 link -> target/resources.ap_, R.txt
 3. compact library R classes (one per AAR package) -> target/generated-sources/lib-r
 4. target/test-classes/com/android/tools/test_config.properties for Robolectric
args: --basedir DIR --target DIR --deps-res-list FILE --aars DIR --framework APK --package NAME"""
import argparse, glob, os, re, subprocess, sys, time
here = os.path.dirname(os.path.abspath(__file__))
ap = argparse.ArgumentParser()
for o in ('--basedir', '--target', '--deps-res-list', '--aars', '--framework', '--package'): ap.add_argument(o)
a = ap.parse_args()
t0 = time.time()
res = os.path.join(a.basedir, 'src/main/res'); manifest = os.path.join(a.basedir, 'src/main/AndroidManifest.xml')
rjavas = sorted(glob.glob(os.path.join(a.basedir, 'src/main/java/**/R.java'), recursive=True))
pub = os.path.join(a.target, 'generated-res/public')
run = lambda cmd: subprocess.run(cmd, check=True)
run([sys.executable, f'{here}/gen_public_xml.py', f'{pub}/values/public.xml', *rjavas, '--res', res, '--res-list', a.deps_res_list])
libs = [l.strip() for l in open(a.deps_res_list) if l.strip()]
sym = os.path.join(a.target, 'aapt'); os.makedirs(sym, exist_ok=True)
apk = os.path.join(a.target, 'resources.ap_')
comp = os.path.join(a.target, 'aapt2/compiled'); os.makedirs(comp, exist_ok=True)
overlays = []
for l in libs:
    lib = os.path.basename(os.path.dirname(l)); z = os.path.join(comp, lib + '.zip')
    stamp = os.path.join(os.path.dirname(l), '.stamp')
    if not (os.path.exists(z) and os.path.getmtime(z) >= os.path.getmtime(stamp)):
        run(['aapt2', 'compile', '--dir', l, '-o', z])
    overlays += ['-R', z]
run(['aapt2', 'compile', '--dir', res, '-o', os.path.join(comp, 'app.zip')])
ids = os.path.join(a.target, 'aapt2/stable-ids.txt')
with open(ids, 'w') as o:
    for m in re.finditer(r'<public type="(\w+)" name="([^"]+)" id="(0x[0-9a-f]+)"', open(f'{pub}/values/public.xml').read()):
        o.write(f'{a.package}:{m.group(1)}/{m.group(2)} = {m.group(3)}\n')
gen_app_r = os.path.join(a.target, 'aapt/discarded-app-r'); os.makedirs(gen_app_r, exist_ok=True)
cmd = ['aapt2', 'link', '-o', apk, '-I', a.framework, '--manifest', manifest, '--auto-add-overlay',
       '--no-version-vectors'] + overlays + ['-R', os.path.join(comp, 'app.zip'), '--stable-ids', ids,
       '--java', gen_app_r, '--output-text-symbols', os.path.join(sym, 'R.txt')]
print(' '.join(cmd[:10]), '... (%d -R inputs)' % (len(libs) + 1), flush=True)
run(cmd)
run([sys.executable, f'{here}/gen_lib_r.py', f'{sym}/R.txt', a.aars, os.path.join(a.target, 'generated-sources/lib-r'), a.package])
cfg = os.path.join(a.target, 'test-classes/com/android/tools'); os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as o:
    o.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\nandroid_custom_package={a.package}\n')
print(f'aapt_build: done in {time.time()-t0:.1f}s -> {apk}')
