#!/usr/bin/env python3
"""Links the app's resources with its libraries' through Debian's aapt2.

Usage: resources.py PROJECT AAR_RES TARGET
PROJECT holds src/main/res, src/main/assets and src/main/AndroidManifest.xml; AAR_RES holds one folder a
library (res/, assets/, AndroidManifest.xml and package, from build/aars.py). Writes
TARGET/merged/AndroidManifest.xml (the app's manifest with the libraries' entries merged in, as Android's
manifest merger does), TARGET/resources.ap_ (the apk Robolectric loads: resources and the app's and the
libraries' assets, linked against the merged manifest) and TARGET/generated-sources/r (R for com.valmerix
and every library package, final constants).
aapt2 2.19 links against framework-res of API 29, so library res is first brought to what it reads:
<macro> inlined, <id> as <item type="id">, qualifier dirs newer than v29 dropped, android:lStar left
out of styleables (R keeps a ColorStateListItem_android_lStar field that core's code reads),
"@id/" as "@+id/" outside values, percent dimens as fractions, no format= on android:* attrs; the
manifest elements it does not know (<queries>, <property>) are kept with a warning.
"""
import concurrent.futures, copy, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

project, aar_res, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
work = os.path.join(target, 'res-work')
rdir = os.path.join(target, 'generated-sources', 'r')
merged = os.path.join(target, 'merged')
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(rdir, ignore_errors=True)
shutil.rmtree(merged, ignore_errors=True)
os.makedirs(work)
ANDROID, TOOLS = '{http://schemas.android.com/apk/res/android}', '{http://schemas.android.com/tools}'
ET.register_namespace('android', ANDROID[1:-1])


def too_new(folder):
    version = re.search(r'-v(\d+)(?:-|$)', folder)
    return version is not None and int(version.group(1)) > 29


def rewrite_values(text, macros):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"[^>]*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    return text


def rewrite_xml(text):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:lStar="[^"]*"', '', text)


def prepare(name):
    src = os.path.join(aar_res, name, 'res')
    out = os.path.join(work, name)
    if not os.path.isdir(src):
        return None
    macros, percents = {}, set()
    for dp, dn, fns in os.walk(src):
        for fn in fns:
            if fn.endswith('.xml') and os.path.basename(dp).startswith('values'):
                text = open(os.path.join(dp, fn), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                percents.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%p?</dimen>', text))
    for folder in sorted(os.listdir(src)):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder))
        for fn in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, fn)
            dest = os.path.join(out, folder, fn)
            if fn.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                text = rewrite_values(text, macros) if folder.startswith('values') else rewrite_xml(text)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                for name in percents:
                    text = text.replace('@dimen/%s<' % name, '@fraction/%s<' % name).replace('"@dimen/%s"' % name, '"@fraction/%s"' % name)
                open(dest, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(path, dest)
    return compile_dir(out, name)


def compile_dir(folder, name):
    flat = os.path.join(work, name + '.zip')
    subprocess.run(['aapt2', 'compile', '--dir', folder, '-o', flat], check=True)
    return flat


def merge(high, low):
    """Merges the lower-priority element low into high: attributes high lacks, children by tag and
    android:name (merged in turn, unless high's is marked tools:node remove or replace), other children
    unless high holds the same."""
    for name, value in low.attrib.items():
        if not name.startswith(TOOLS):
            high.attrib.setdefault(name, value)
    for child in low:
        key = child.get(ANDROID + 'name')
        if key is None and child.tag in ('application', 'queries'):
            same = high.find(child.tag)
        elif key is None:
            same = next((c for c in high if ET.tostring(c) == ET.tostring(child)), None)
        else:
            same = next((c for c in high if c.tag == child.tag and c.get(ANDROID + 'name') == key), None)
        if same is None:
            high.append(copy.deepcopy(child))
        elif key is None or same.get(TOOLS + 'node', 'merge') == 'merge':
            merge(same, child)


def strip(element):
    """Drops the elements marked tools:node="remove" and every tools: attribute."""
    for child in list(element):
        if child.get(TOOLS + 'node') == 'remove':
            element.remove(child)
        else:
            strip(child)
    for name in [n for n in element.attrib if n.startswith(TOOLS)]:
        del element.attrib[name]


def merged_manifest(libs):
    """The app's manifest with each library's merged in (${applicationId} filled in; their package, versions and
    uses-sdk left out)."""
    def read(path):
        return ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', 'com.valmerix'))
    app = read(os.path.join(project, 'src', 'main', 'AndroidManifest.xml'))
    for lib in libs:
        path = os.path.join(aar_res, lib, 'AndroidManifest.xml')
        if os.path.exists(path):
            manifest = read(path)
            manifest.attrib.clear()
            for sdk in manifest.findall('uses-sdk'):
                manifest.remove(sdk)
            merge(app, manifest)
    strip(app)
    ET.indent(app, '    ')
    os.makedirs(merged)
    path = os.path.join(merged, 'AndroidManifest.xml')
    ET.ElementTree(app).write(path, encoding='utf-8', xml_declaration=True)
    return path


def merged_assets(libs):
    """The libraries' assets, then the app's over them."""
    out = os.path.join(merged, 'assets')
    for folder in [os.path.join(aar_res, lib, 'assets') for lib in libs] + [os.path.join(project, 'src', 'main', 'assets')]:
        if os.path.isdir(folder):
            shutil.copytree(folder, out, dirs_exist_ok=True)
    return out


libs = sorted(os.listdir(aar_res))
with concurrent.futures.ThreadPoolExecutor(os.cpu_count()) as pool:
    flats = [f for f in pool.map(prepare, libs) if f]
# The stand-ins in stubs/libs for libraries no registry serves read R of their own packages too.
STUB_PACKAGES = {'com.payu.payuui', 'com.truecaller.android.sdk', 'paytm.assist.easypay.easypay.appinvoke'}
packages = sorted(({open(os.path.join(aar_res, l, 'package')).read().strip() for l in libs} | STUB_PACKAGES) - {'', 'com.valmerix'})
app_res = os.path.join(project, 'src', 'main', 'res')
if os.path.isdir(app_res):
    flats.append(compile_dir(app_res, 'app'))

command = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', merged_manifest(libs), '-A', merged_assets(libs),
           '-o', os.path.join(target, 'resources.ap_'), '--java', rdir, '--auto-add-overlay',
           '--no-version-vectors', '--warn-manifest-validation', '--min-sdk-version', '24', '--target-sdk-version', '34',
           '--extra-packages', ':'.join(packages)]
for flat in flats:
    command += ['-R', flat]
if subprocess.run(command).returncode:
    sys.exit('aapt2 link failed')

# core's ColorStateListInflaterCompat reads R.styleable.ColorStateListItem_android_lStar.
for dp, dn, fns in os.walk(rdir):
    for fn in fns:
        path = os.path.join(dp, fn)
        text = open(path).read()
        local = re.search(r'public static final int ColorStateListItem_lStar=(\d+);', text)
        if local and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(local.group(0), local.group(0) + '\n    public static final int ColorStateListItem_android_lStar=%s;' % local.group(1))
            open(path, 'w').write(text)
