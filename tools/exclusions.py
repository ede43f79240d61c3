#!/usr/bin/env python3
"""Writes excluded-sources.txt anew: the first-commit sources that do not compile yet.

Starts from the files the README names as staying out (the lines of excluded-sources.txt
above the '# not compiled yet' marker), compiles everything else with Maven, adds each
source that has an error, and repeats until the build compiles. A source that compiled once
and breaks later shows up here again, so run it after each change that takes files off.
Usage: tools/exclusions.py [BUILD_DIR]   (default target; a second build takes its own)
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
build = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, "target"))
listing = os.path.join(root, "excluded-sources.txt")
MARK = "# not compiled yet"

head = []
for line in open(listing):
    if line.strip() == MARK:
        break
    head.append(line.rstrip("\n"))
kept = {l.split("#")[0].strip() for l in head} - {""}
errors = re.compile(r"(?:^\[ERROR\] (?:file://)?|^e: (?:file://)?)(\S*?/app-src/(\S+?\.(?:java|kt)))[:\[ ]")
failing = set()
while True:
    with open(listing, "w") as out:
        out.write("\n".join(head) + "\n" + MARK + "\n" + "".join(f + "\n" for f in sorted(failing)))
    run = subprocess.run(["mvn", "-B", "-Dstyle.color=never", "-o", "-q", "compile", f"-DbuildDir={build}"], cwd=root,
                         capture_output=True, text=True)
    found = {m.group(2) for l in run.stdout.splitlines() for m in [errors.match(l)] if m}
    found -= kept
    print(f"{len(failing)} excluded, {len(found)} more failing, {run.returncode=}", flush=True)
    for f in sorted(f for f in found if os.path.exists(os.path.join(root, "stubs", f))):
        print("a stand-in in stubs/ does not compile:", f)
    if run.returncode and not found:
        sys.stdout.write(run.stdout[-20000:])
        sys.exit(1)
    if not found:
        break
    failing |= found
