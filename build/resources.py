#!/usr/bin/env python3
# Resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that maven-dependency-plugin listed in target/aars.txt (their classes into
# target/classes, test-only ones into target/test-classes), rewrites AAR resources that Debian's
# aapt v1 rejects, pins the app's resource ids to the checked-in R.java files (public.xml, ids.xml),
# runs aapt into target/resources.ap_ and writes an R class for each AAR package from aapt's R.txt.
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
TEST_ONLY = ('monitor-', 'espresso-')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'bool': 'bool',
              'integer': 'integer', 'plurals': 'plurals', 'declare-styleable': 'styleable'}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(TARGET, 'aars', name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(TARGET, 'test-classes' if name.startswith(TEST_ONLY) else 'classes')
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF')])
        fix_res(os.path.join(out, 'res'))
    return out


def fix_res(res):
    for d in glob.glob(os.path.join(res, '*')):
        m = re.search(r'-v(\d+)', os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
            continue
        values = os.path.basename(d).startswith('values')
        for f in glob.glob(os.path.join(d, '*.xml')):
            s = t = open(f, encoding='utf-8').read()
            if values:
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            if s != t:
                open(f, 'w', encoding='utf-8').write(s)


def checked_in_ids():
    ids = {}
    for r in glob.glob(os.path.join(BASE, 'src/main/java/**/R.java'), recursive=True):
        cls = None
        for line in open(r, encoding='utf-8'):
            m = re.search(r'class (\w+) \{', line)
            if m:
                cls = m.group(1)
            m = re.search(r'(\w+) = (0x[0-9a-fA-F]+|\d{6,});', line)
            if m and cls != 'styleable':
                ids[(cls, m.group(1))] = int(m.group(2), 0)
    return ids


def defined(res):
    found = set()
    for d in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            text = open(f, encoding='utf-8').read() if f.endswith('.xml') else ''
            if kind == 'values':
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), text)
                        if m:
                            found.add((m.group(1), name))
                    elif tag in VALUE_TAGS:
                        found.add((VALUE_TAGS[tag], name.replace('.', '_')))
            else:
                found.add((kind, os.path.basename(f).split('.')[0]))
            found.update(('id', i) for i in re.findall(r'"@\+id/(\w+)"', text))
    return found


def app_res(ids):
    src, out = os.path.join(BASE, 'src/main/res'), os.path.join(TARGET, 'res')
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(src, out)
    pinned = sorted(k for k in defined(src) if k in ids)
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for t, n in pinned:
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, ids[(t, n)]))
        f.write('</resources>\n')
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n')
        for t, n in pinned:
            if t == 'id':
                f.write('  <item type="id" name="%s"/>\n' % n)
        f.write('</resources>\n')
    return out, pinned


def read_symbols(path):
    symbols = {}
    for line in open(path):
        kind, t, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(t, name)] = (kind, value)
    return symbols


def write_r(pkg, names, symbols, out):
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    by_type = {}
    for t, n in names:
        if (t, n) in symbols:
            by_type.setdefault(t, []).append(n)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for t in sorted(by_type):
            f.write('  public static final class %s {\n' % t)
            for n in sorted(by_type[t]):
                kind, value = symbols[(t, n)]
                if kind == 'int[]':
                    f.write('    public static final int[] %s = %s;\n' % (n, value))
                else:
                    f.write('    public static final int %s = %s;\n' % (n, value))
            f.write('  }\n')
        f.write('}\n')


def main():
    aars = [p for p in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if p]
    dirs = [unpack(a) for a in aars]
    ids = checked_in_ids()
    res, pinned = app_res(ids)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '29',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', res]
    cmd += sum((['-S', os.path.join(d, 'res')] for d in dirs if os.path.isdir(os.path.join(d, 'res'))), [])
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    throwaway = os.path.join(TARGET, 'aapt-r')
    os.makedirs(throwaway, exist_ok=True)
    cmd += ['-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.ap_'), '-J', throwaway,
            '--output-text-symbols', TARGET]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(TARGET, 'R.txt'))
    wrong = [k for k in pinned if symbols[k][1] != '0x%08x' % ids[k]]
    if wrong:
        sys.exit('ids not pinned: %s' % wrong[:10])
    packages = {}
    for d in dirs:
        txt = os.path.join(d, 'R.txt')
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        if os.path.isfile(txt):
            packages.setdefault(pkg, set()).update(read_symbols(txt))
    out = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out, ignore_errors=True)
    for pkg, names in packages.items():
        if names:
            write_r(pkg, names, symbols, out)


main()
