#!/usr/bin/env python3
"""Write the flattened, typed dependency list ("lock") into pom.xml from android-deps/pom.xml.

Why: Maven puts no AAR on a class path, AndroidX/Material POMs name AAR dependencies without
<type>aar</type>, AndroidX pins siblings with [x,x] ranges, and nearest-wins keeps versions that
are too old. So pom.xml lists every artifact of the graph directly, with its real type and a *:*
exclusion, between <!--LOCK--> and <!--/LOCK-->.

How: collect android-deps/pom.xml with `dependency:tree -Dverbose=true` (3.8.1 reads POMs only),
pin range conflicts, pick per groupId:artifactId the hand pin (android-deps dependencyManagement),
else the <align.GROUP> version, else the highest version requested anywhere; write these picks
back as dependencyManagement (between <!--GENERATED--> markers) and collect again until stable.
Central mirrors only part of AndroidX: a version it does not serve is replaced by the next served
one (from maven-metadata.xml). The type comes from each POM's <packaging> (aar, else jar;
pom-only artifacts are left out). Artifacts that pom.xml declares outside the LOCK block are
left out too. Test scope: artifacts reached only through test-scoped wishes.

Usage: python3 tools/lock-android-deps.py    (M2_REPO overrides ~/.m2/repository)
"""
import os, re, subprocess, sys, tempfile, time
import xml.etree.ElementTree as ET
from collections import defaultdict
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
DEPS_POM, APP_POM = ROOT / 'android-deps/pom.xml', ROOT / 'pom.xml'
REPO = Path(os.environ.get('M2_REPO', Path.home() / '.m2/repository'))
MVN = ['mvn', '-B', '-Dstyle.color=never']
if os.environ.get('M2_REPO'):
    MVN.append('-Dmaven.repo.local=' + os.environ['M2_REPO'])
DEP_PLUGIN = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1'
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
# g:a:type[:classifier]:version:scope as printed by dependency:tree
NODE = re.compile(r'([\w.\-]+):([\w.\-]+):([\w\-]+):(?:([\w.\-]+):)?([^:\s()\[\]]+):(compile|provided|runtime|test|system)\b')
COORD = re.compile(r'([\w.\-]+):([\w.\-]+):[\w\-]+:(\[[^\]]*\]|\([^)]*\)|[^\s,\]:]+)')


def vkey(v):
    """Maven-like ordering: numbers by value, qualifiers (alpha, rc, ...) below a release."""
    out = []
    for t in re.findall(r'\d+|[a-zA-Z]+', v):
        out.append((2, int(t), '') if t.isdigit() else (0, 0, t.lower()))
    return out + [(1, 0, '')]


def strip_ns(tree):
    for e in tree.iter():
        e.tag = e.tag.split('}')[-1]
    return tree


def between(text, start, end, body):
    i, j = text.index(start) + len(start), text.index(end)
    return text[:i] + body + text[j:]


def read_wishes():
    """Hand pins {(g,a): v}, hand-pinned keys {(g,a,type)}, align {group: v}, test-only wishes."""
    text = re.sub(r'<!--GENERATED-->.*<!--/GENERATED-->', '', DEPS_POM.read_text(), flags=re.S)
    pom = strip_ns(ET.fromstring(text))
    align = {p.tag[len('align.'):]: p.text.strip() for p in pom.find('properties') if p.tag.startswith('align.')}
    pins, keys = {}, set()
    for d in pom.findall('dependencyManagement/dependencies/dependency'):
        g, a, v, t = (d.findtext(x) for x in ('groupId', 'artifactId', 'version', 'type'))
        pins[g, a] = v
        keys.add((g, a, t or 'jar'))
    return pins, keys, align


def pick(g, a, versions, pins, align):
    return pins.get((g, a)) or align.get(g) or max(versions, key=vkey)


def write_managed(managed, keys):
    lines = []
    for (g, a), v in sorted(managed.items()):
        for t in ('jar', 'aar'):
            if (g, a, t) not in keys:
                typ = '<type>aar</type>' if t == 'aar' else ''
                lines.append(f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId>'
                             f'<version>{v}</version>{typ}</dependency>')
    body = '\n' + ''.join(l + '\n' for l in lines) + '      '
    DEPS_POM.write_text(between(DEPS_POM.read_text(), '<!--GENERATED-->', '<!--/GENERATED-->', body))


def run_tree():
    p = subprocess.run(MVN + ['-f', str(DEPS_POM), DEP_PLUGIN + ':tree', '-Dverbose=true'],
                       capture_output=True, text=True)
    return p.returncode == 0, p.stdout + p.stderr


def gadir(g, a):
    return REPO / g.replace('.', '/') / a


def served_versions(gas):
    """Versions Central serves per (g,a), from maven-metadata-central.xml (fetched by Maven when missing)."""
    todo = [ga for ga in gas if not (gadir(*ga) / 'maven-metadata-central.xml').exists()]
    if todo:  # one Maven run resolves RELEASE for all of them, which downloads their metadata
        deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>RELEASE</version>'
                       f'<type>pom</type>{EXCL}</dependency>' for g, a in todo)
        with tempfile.TemporaryDirectory() as d:
            Path(d, 'pom.xml').write_text('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                                          f'<artifactId>probe</artifactId><version>1</version><dependencies>{deps}'
                                          '</dependencies></project>')
            subprocess.run(MVN + ['-q', '-f', str(Path(d, 'pom.xml')), DEP_PLUGIN + ':tree'], capture_output=True)
    out = {}
    for ga in gas:
        f = gadir(*ga) / 'maven-metadata-central.xml'
        out[ga] = sorted(re.findall(r'<version>([^<]+)</version>', f.read_text()), key=vkey) if f.exists() else []
    return out


def next_served(wanted):
    """{(g,a): v} -> same with each unserved v replaced by the next served version (else the newest)."""
    served, result = served_versions(list(wanted)), {}
    for (g, a), v in wanted.items():
        vs = served[g, a]
        if not vs:
            sys.exit(f'{g}:{a} is not on Central in any version: exclude it in android-deps/pom.xml (or stand it in)')
        if v in vs:
            result[g, a] = v
            continue
        stable = [s for s in vs if not re.search(r'alpha|beta|rc|dev', s, re.I)] or vs
        result[g, a] = next((s for s in stable if vkey(s) > vkey(v)), stable[-1])
        near = [s for s in stable if vkey(s) < vkey(v)][-3:] + [s for s in stable if vkey(s) > vkey(v)][:3]
        print(f'  {g}:{a}:{v} is not on Central, using {result[g, a]} (served near it: {" ".join(near)})')
    return result


def pins_from_error(out, pins, align):
    """Range conflicts and unserved ranges -> versions to pin, or None if the error is something else."""
    fix = {}
    for m in re.finditer(r'Could not resolve version conflict among \[(.*?)\] for ([\w.\-]+):([\w.\-]+)', out):
        g, a = m.group(2), m.group(3)
        versions = [x for c in COORD.finditer(m.group(1)) if (c[1], c[2]) == (g, a)
                    for x in re.findall(r'[\w.\-]+', c[3])]
        fix[g, a] = pick(g, a, versions, pins, align)
    if not fix:  # Maven < 3.9 does not name the artifact after the list: take the last one of each path
        for m in re.finditer(r'Could not resolve version conflict among \[(.*?)\]\s', out):
            found = defaultdict(list)
            for path in m.group(1).split(', '):
                c = list(COORD.finditer(path))[-1]
                found[c[1], c[2]] += re.findall(r'[\w.\-]+', c[3])
            for (g, a), vs in found.items():
                if len(set(vs)) > 1:
                    fix[g, a] = pick(g, a, vs, pins, align)
    for m in re.finditer(r'No versions available for ([\w.\-]+):([\w.\-]+):[\w\-]+:(\S+) within specified range', out):
        g, a = m.group(1), m.group(2)
        fix[g, a] = pins.get((g, a)) or align.get(g) or re.findall(r'[\w.\-]+', m.group(3))[0]
    return next_served(fix) if fix else None


def collect(pins, keys, align):
    """Iterate tree runs until the managed versions are stable; returns (versions, scopes)."""
    # start from the last run's picks (saves the range-conflict rounds); subst: (g, a, unserved v) -> served v
    last = re.search(r'<!--GENERATED-->(.*)<!--/GENERATED-->', DEPS_POM.read_text(), re.S)[1]
    found = re.findall(r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)', last)
    managed, subst = {(g, a): v for g, a, v in found} | pins, {}
    for i in range(1, 30):
        write_managed(managed, keys)
        ok, out = run_tree()
        if not ok:
            fix = pins_from_error(out, pins, align)
            if not fix or all(managed.get(k) == v for k, v in fix.items()):
                sys.exit('dependency:tree failed:\n' + '\n'.join(l for l in out.splitlines() if 'ERROR' in l))
            print(f'round {i}: pinning {", ".join(f"{g}:{a}:{v}" for (g, a), v in fix.items())}')
            managed.update(fix)
            continue
        requested, scopes, resolved = defaultdict(set), defaultdict(set), {}
        for line in out.splitlines():
            m = NODE.search(line)
            if not m:
                continue
            g, a, t, cls, v, scope = m.groups()
            if t == 'pom' or cls:  # BOM imports; classifier variants are not used here
                continue
            scopes[g, a].add(scope)
            if 'version managed from' not in line:  # a managed version is ours: count what was asked for
                requested[g, a].add(v)
            for x in re.findall(r'(?:version managed from|omitted for conflict with) (\S+?)[;)]', line):
                requested[g, a].update(re.findall(r'[\w.\-]+', x))  # a range counts by its bounds
            if 'omitted for' not in line:
                resolved[g, a] = v
        want = {ga: pick(*ga, vs, pins, align) for ga, vs in requested.items()}
        want = {ga: subst.get((*ga, v), v) for ga, v in want.items()}
        # a resolved version whose POM Maven could not find is not served: take the next served one
        missing = {ga: v for ga, v in resolved.items()
                   if not (gadir(*ga) / v / f'{ga[1]}-{v}.pom').exists()}
        for ga, v in (next_served(missing) if missing else {}).items():
            subst[(*ga, missing[ga])] = want[ga] = v
        changed = {ga for ga in want if managed.get(ga) != want[ga]}
        print(f'round {i}: {len(want)} artifacts, {len(changed)} versions changed')
        if not changed:
            write_managed(want, keys)  # drops picks that are no longer in the graph
            return want, scopes
        managed = want
    sys.exit('no stable result after 30 rounds')


def packaging(g, a, v):
    pom = gadir(g, a) / v / f'{a}-{v}.pom'
    p = strip_ns(ET.parse(pom).getroot()).findtext('packaging') if pom.exists() else None
    return {'bundle': 'jar', None: 'jar'}.get(p, p)


def main():
    t0 = time.time()
    pins, keys, align = read_wishes()
    versions, scopes = collect(pins, keys, align)
    app = APP_POM.read_text()
    outside = between(app, '<!--LOCK-->', '<!--/LOCK-->', '')
    own = set(re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', outside))
    lines, left = [], []
    for (g, a), v in sorted(versions.items()):
        t = packaging(g, a, v)
        if (g, a) in own or t == 'pom':
            left.append(f'{g}:{a}:{v}' + (' (pom only)' if t == 'pom' else ' (in pom.xml)'))
            continue
        typ = '<type>aar</type>' if t == 'aar' else ''
        scope = '<scope>test</scope>' if scopes[g, a] == {'test'} else ''
        lines.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                     f'{typ}{scope}{EXCL}</dependency>')
    APP_POM.write_text(between(app, '<!--LOCK-->', '<!--/LOCK-->', '\n' + ''.join(l + '\n' for l in lines) + '    '))
    aars = sum('<type>aar' in l for l in lines)
    print(f'left out: {", ".join(left)}')
    print(f'pom.xml LOCK: {len(lines)} artifacts ({aars} AARs) in {time.time() - t0:.0f} s')


if __name__ == '__main__':
    main()
