#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into OUT_RES for aapt.

public.xml pins every resource that the app's R.java names and some res folder defines to the
value that R.java gives it, so that the resource table and the compiled code agree. ids.xml
defines every R.id name, so that each can be pinned.
Usage: public_xml.py R_JAVA[:R_JAVA...] OUT_RES RES_DIR...
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "integer": "integer", "bool": "bool", "array": "array", "string-array": "array",
              "integer-array": "array", "attr": "attr", "drawable": "drawable", "plurals": "plurals",
              "fraction": "fraction"}


def read_r(paths):
    values, cur = {}, None
    for line in (l for p in paths for l in open(p, encoding="utf-8")):
        m = re.match(r"    public static final class (\w+)", line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r"\s+public static final int (\w+) = (\d+);", line)
        if m and cur and cur != "styleable":
            values.setdefault(cur, {})[m.group(1)] = int(m.group(2))
    return values


def defined(res_dirs):
    found = set()
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for name in os.listdir(path):
                if kind != "values":
                    found.add((kind, name.split(".")[0]))
                    continue
                try:
                    root = ET.parse(os.path.join(path, name)).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    n = el.get("name")
                    if not n:
                        continue
                    if el.tag == "item" and el.get("type"):
                        found.add((el.get("type"), n))
                    elif el.tag == "declare-styleable":
                        for a in el.findall("attr"):
                            if a.get("name") and not a.get("name").startswith("android:"):
                                found.add(("attr", a.get("name")))
                    elif el.tag in VALUE_TAGS:
                        found.add((VALUE_TAGS[el.tag], n))
    return found


def main():
    r_java, out_res, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
    values = read_r(r_java.split(":"))
    have = defined(res_dirs)
    os.makedirs(os.path.join(out_res, "values"), exist_ok=True)
    with open(os.path.join(out_res, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(values.get("id", {})):
            f.write('    <item type="id" name="%s" />\n' % name)
        f.write("</resources>\n")
    have |= {("id", n) for n in values.get("id", {})}
    real_names = {}
    for kind, name in have:
        real_names[(kind, name.replace(".", "_"))] = name
    with open(os.path.join(out_res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind in sorted(values):
            for name, value in sorted(values[kind].items(), key=lambda kv: kv[1]):
                real = real_names.get((kind, name))
                if real:
                    f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, real, value))
        f.write("</resources>\n")


if __name__ == "__main__":
    main()
