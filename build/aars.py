#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars.

Each AAR's classes.jar and libs/*.jar go into TARGET/classes (so the module's jar holds them all, with
META-INF/services files merged, and Kotlin's module files kept), and its res/ and manifest package into TARGET/aar-res/NAME for the
resource link (build/resources.py).
Usage: aars.py TARGET
"""
import io, os, re, shutil, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
resout = os.path.join(target, 'aar-res')
shutil.rmtree(resout, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
services = {}

def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith('/') or entry.endswith('module-info.class'):
                continue
            if entry.startswith('META-INF/') and not entry.startswith('META-INF/services/') \
                    and not entry.endswith('.kotlin_module'):
                continue
            body = jar.read(entry)
            if entry.startswith('META-INF/services/'):
                services.setdefault(entry, []).append(body.decode())
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(body)

for name in sorted(os.listdir(os.path.join(target, 'aars'))):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
        names = aar.namelist()
        for entry in names:
            if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                unpack_jar(aar.read(entry))
        out = os.path.join(resout, name[:-4])
        os.makedirs(out)
        manifest = aar.read('AndroidManifest.xml').decode()
        package = re.search(r'package="([^"]+)"', manifest)
        with open(os.path.join(out, 'package'), 'w') as f:
            f.write(package.group(1) if package else '')
        for entry in names:
            if entry.startswith('res/') and not entry.endswith('/'):
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(aar.read(entry))

for entry, bodies in services.items():
    path = os.path.join(classes, entry)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(b.strip() for b in bodies) + '\n')
