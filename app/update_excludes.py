#!/usr/bin/env python3
"""Finds the files of src/main/java (and stubs/) that do not compile yet and writes them into the
compiler's <excludes> in app/pom.xml: compiles all, drops each file that has an error, and repeats
until the rest compiles. Run after `mvn -q generate-sources` (it needs target/gen), from app/.
"""
import os
import re
import subprocess
import sys
import tempfile

APP = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(APP)
ROOTS = [os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/src/main/java"),
         os.path.join(APP, "target/gen")]


def java_files():
    files = []
    for root in ROOTS:
        for dirpath, _, names in os.walk(root):
            files += [os.path.join(dirpath, n) for n in names if n.endswith(".java")]
    return sorted(files)


def relative(path):
    for root in ROOTS:
        if path.startswith(root + "/"):
            return path[len(root) + 1:]
    return path


def main():
    cp_file = os.path.join(APP, "target/cp.txt")
    subprocess.run(["mvn", "-q", "-B", "-pl", "app", "-am", "initialize", "dependency:build-classpath",
                    "-Dmdep.outputFile=" + cp_file], cwd=ROOT, check=True)
    classpath = open(cp_file).read().strip()
    files = java_files()
    excluded = set()
    while True:
        keep = [f for f in files if f not in excluded]
        with tempfile.TemporaryDirectory() as out:
            listing = os.path.join(out, "files.txt")
            open(listing, "w").write("\n".join(keep))
            run = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                                  "-d", out, "-cp", classpath, "@" + listing], capture_output=True, text=True)
        bad = set(re.findall(r"^(/\S+\.java):\d+: error:", run.stderr, re.M))
        if run.returncode == 0 or not bad:
            break
        excluded |= bad
        print("excluded %d files" % len(excluded), file=sys.stderr)
    names = sorted(relative(f) for f in excluded)
    pom_path = os.path.join(APP, "pom.xml")
    pom = open(pom_path, encoding="utf-8").read()
    body = "".join("            <exclude>%s</exclude>\n" % n for n in names)
    pom = re.sub(r"(<!-- EXCLUDES BEGIN -->\n).*?(\s*<!-- EXCLUDES END -->)",
                 lambda m: m.group(1) + body.rstrip("\n") + m.group(2), pom, flags=re.S)
    open(pom_path, "w", encoding="utf-8").write(pom)
    print("%d of %d files compile" % (len(files) - len(excluded), len(files)))


if __name__ == "__main__":
    main()
