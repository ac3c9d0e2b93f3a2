#!/usr/bin/env python3
"""Links the app's resources with its libraries' through Debian's aapt2.

Usage: resources.py PROJECT AAR_RES TARGET
PROJECT holds src/main/res and src/main/AndroidManifest.xml; AAR_RES holds one folder a library
(res/ and package, from build/aars.py). Writes TARGET/resources.ap_ (the apk Robolectric loads) and
TARGET/generated-sources/r (R for com.valmerix and every library package, final constants).
aapt2 2.19 links against framework-res of API 29, so library res is first brought to what it reads:
<macro> inlined, <id> as <item type="id">, qualifier dirs newer than v29 dropped, android:lStar left
out of styleables (R keeps a ColorStateListItem_android_lStar field that core's code reads),
"@id/" as "@+id/" outside values, percent dimens as fractions, no format= on android:* attrs.
"""
import concurrent.futures, os, re, shutil, subprocess, sys

project, aar_res, target = sys.argv[1:4]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
work = os.path.join(target, 'res-work')
rdir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(rdir, ignore_errors=True)
os.makedirs(work)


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


libs = sorted(os.listdir(aar_res))
with concurrent.futures.ThreadPoolExecutor(os.cpu_count()) as pool:
    flats = [f for f in pool.map(prepare, libs) if f]
# The stand-ins in stubs/libs for libraries no registry serves read R of their own packages too.
STUB_PACKAGES = {'com.payu.payuui', 'com.truecaller.android.sdk', 'paytm.assist.easypay.easypay.appinvoke'}
packages = sorted(({open(os.path.join(aar_res, l, 'package')).read().strip() for l in libs} | STUB_PACKAGES) - {'', 'com.valmerix'})
app_res = os.path.join(project, 'src', 'main', 'res')
if os.path.isdir(app_res):
    flats.append(compile_dir(app_res, 'app'))

command = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
           '-o', os.path.join(target, 'resources.ap_'), '--java', rdir, '--auto-add-overlay',
           '--no-version-vectors', '--min-sdk-version', '24', '--target-sdk-version', '34',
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
