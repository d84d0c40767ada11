#!/usr/bin/env python3
# Writes one R.java per library package holding only the symbols that library's R.txt lists,
# with the ids aapt gave them in the app's R.txt (as the Android build does for libraries).
# usage: library-r.py <app R.txt> <out dir> <package>=<library R.txt> ...
import os, re, sys

def parse(path):
    syms = {}
    for line in open(path):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            syms[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return syms

app = parse(sys.argv[1])
out = sys.argv[2]
libs = {}
for arg in sys.argv[3:]:
    pkg, txt = arg.split('=', 1)
    libs.setdefault(pkg, {}).update(parse(txt))  # AARs that share a package share one R
for pkg, lib in libs.items():
    types = {}
    for (t, name), (kind, _) in lib.items():
        if (t, name) in app:
            types.setdefault(t, []).append((kind, name, app[(t, name)][1]))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* Generated at build time from the library\'s R.txt and the ids aapt gave the app. */\n')
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t in sorted(types):
            f.write(f'  public static final class {t} {{\n')
            for kind, name, value in sorted(types[t], key=lambda x: x[1]):
                f.write(f'    public static {kind} {name} = {value};\n' if kind == 'int'
                        else f'    public static int[] {name} = {value};\n')
            f.write('  }\n')
        f.write('}\n')
