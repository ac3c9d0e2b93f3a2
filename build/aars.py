#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars.

Each AAR's classes.jar and libs/*.jar go into TARGET/classes (so the module's jar holds them all, with
META-INF/services files merged, and Kotlin's module files kept), and its res/, assets/, AndroidManifest.xml and
manifest package into TARGET/aar-res/NAME for the resource link and the merged manifest (build/resources.py).
Classes built on the old support library are jetified on the way: their references to the support classes
below become references to the AndroidX classes that replaced them (as Android's build does).
Usage: aars.py TARGET
"""
import io, os, re, shutil, struct, sys, zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
resout = os.path.join(target, 'aar-res')
shutil.rmtree(resout, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
services = {}
# Support-library classes the unpacked libraries still name (com.sothree.slidinguppanel 3.4.0), and their AndroidX names.
JETIFIED = {
    'android/support/v4/view/MotionEventCompat': 'androidx/core/view/MotionEventCompat',
    'android/support/v4/view/VelocityTrackerCompat': 'androidx/core/view/VelocityTrackerCompat',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/widget/ScrollerCompat': 'androidx/core/widget/ScrollerCompat',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
}
SUPPORT = re.compile(rb'android/support/[\w/]+')


def jetify(body):
    """Rewrites the class file's constant pool strings that name a JETIFIED class (nested classes too)."""
    if b'android/support/' not in body:
        return body
    out, pos = [body[:10]], 10
    count = struct.unpack('>H', body[8:10])[0]
    index = 1
    while index < count:
        tag = body[pos]
        if tag == 1:
            length = struct.unpack('>H', body[pos + 1:pos + 3])[0]
            text = SUPPORT.sub(lambda m: JETIFIED.get(m.group(0).decode(), m.group(0).decode()).encode(),
                               body[pos + 3:pos + 3 + length])
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out.append(body[pos:pos + 1 + size])
            pos += 1 + size
            index += 1 if tag in (5, 6) else 0
        index += 1
    out.append(body[pos:])
    return b''.join(out)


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
                f.write(jetify(body) if entry.endswith('.class') else body)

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
        with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
            f.write(manifest)
        for entry in names:
            if entry.startswith(('res/', 'assets/')) and not entry.endswith('/'):
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(aar.read(entry))

for entry, bodies in services.items():
    path = os.path.join(classes, entry)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(b.strip() for b in bodies) + '\n')
