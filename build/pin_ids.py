#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource that src/main/res defines, pinned to the
id that the first commit's R.java (or com.ms.mvvmpower's R$x.java) gives it (run after adding resources)."""
import os, re, sys

base = sys.argv[1] if len(sys.argv) > 1 else os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(base, "src", "main", "res")
r_java = open(os.path.join(base, "src", "main", "java", "com", "dratefen", "toolbox", "R.java"), encoding="utf-8").read()

ids = {}
# com.ms.mvvmpower's R$x.java files of the first commit give ids of the same resource table
mvvm = os.path.join(base, "src", "main", "java", "com", "ms", "mvvmpower")
for f in sorted(os.listdir(mvvm)):
    m = re.match(r"R\$(\w+)\.java$", f)
    if m and m.group(1) != "styleable":
        for name, rid in re.findall(r"public static int (\w+) = (0x[0-9a-f]+);", open(os.path.join(mvvm, f), encoding="utf-8").read()):
            ids[(m.group(1), name)] = rid
kind = None
for line in r_java.splitlines():
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static int (\w+) = (0x[0-9a-f]+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = m.group(2)
defined = set()
layout_ids = set()
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "integer": "integer", "bool": "bool", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals"}
for folder in sorted(os.listdir(res)):
    kind = folder.split("-")[0]
    path = os.path.join(res, folder)
    for f in sorted(os.listdir(path)):
        if f in ("public.xml", "ids.xml"):
            continue
        full = os.path.join(path, f)
        if kind == "values":
            text = open(full, encoding="utf-8").read()
            for tag, name in re.findall(r"<([\w-]+)\s+name=\"([^\"]+)\"", text):
                if tag in VALUE_TAGS:
                    defined.add((VALUE_TAGS[tag], name))
                elif tag == "declare-styleable":
                    pass
            for t, name in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                defined.add((t, name))
            for name in re.findall(r"<attr\s+name=\"(\w+)\"\s+format", text):
                defined.add(("attr", name))
        else:
            defined.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                for name in re.findall(r"@\+id/(\w+)", open(full, encoding="utf-8").read()):
                    defined.add(("id", name))
                    layout_ids.add(name)

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Made by build/pin_ids.py: each resource defined here keeps its id from R.java. -->",
         "<resources>"]
for kind, name in sorted(defined):
    # aapt v1 gives attr type 1 ("First type is not attr!" otherwise), so R.java's attr (0x7f03)
    # and anim (0x7f01) ids can't be pinned
    if kind in ("attr", "anim"):
        continue
    rid = ids.get((kind, name.replace(".", "_")))
    if rid:
        lines.append(f'    <public type="{kind}" name="{name}" id="{rid}"/>')
lines.append("</resources>")
with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
    f.write("\n".join(lines) + "\n")
# aapt v1 takes a public id only where a values file defines it
with open(os.path.join(res, "values", "ids.xml"), "w", encoding="utf-8") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/pin_ids.py: the ids that layouts give with @+id. -->\n<resources>\n')
    for name in sorted(layout_ids):
        f.write(f'    <item type="id" name="{name}"/>\n')
    f.write("</resources>\n")
print(f"pinned {len(lines) - 4} resources")
