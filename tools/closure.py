#!/usr/bin/env python3
"""Walk the Maven-pom dependency closure of Android (AndroidX/Material) roots, Gradle-style
(highest version wins), downloading poms with mvn dependency:get. Prints a flat list."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"
# groups we pin ourselves (kotlin stdlib / coroutines come from the project pom)
PINNED = {("org.jetbrains.kotlin", None), ("org.jetbrains.kotlinx", None)}

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ""))
        else:
            m = re.match(r"([a-z]+)(\d*)", p.lower())
            rank = {"alpha": -3, "beta": -2, "rc": -1}.get(m.group(1) if m else p, -4)
            out.append((0, rank, int(m.group(2)) if m and m.group(2) else 0))
    return out + [(1, 0, "")] * 0

def vgt(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    ka += [(1, 0, 0)] * (n - len(ka)); kb += [(1, 0, 0)] * (n - len(kb))
    return ka > kb

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch(g, a, v, ext="pom"):
    r = subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:get",
                        f"-Dartifact={g}:{a}:{v}:{ext}", "-Dtransitive=false"],
                       capture_output=True, text=True, cwd="/tmp")
    return r.returncode == 0

def t(e, name):
    x = e.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

def read_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p) and not fetch(g, a, v):
        raise SystemExit(f"cannot fetch pom {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, "packaging") or "jar"
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            scope = t(d, "scope") or "compile"
            if scope in ("test", "provided", "system") or t(d, "optional") == "true":
                continue
            dv = sub(t(d, "version") or "")
            dv = dv.strip("[]()").split(",")[0]
            deps.append((sub(t(d, "groupId")), sub(t(d, "artifactId")), dv, scope, t(d, "type")))
    return packaging, deps

def main(roots):
    best = {}   # (g,a) -> version
    scope_of = {}
    queue = [tuple(r.split(":")) for r in roots]
    why = {}
    while queue:
        g, a, v = queue.pop(0)
        if any(g == pg for pg, _ in PINNED): continue
        cur = best.get((g, a))
        if cur is not None and not vgt(v, cur): continue
        best[(g, a)] = v
        packaging, deps = read_pom(g, a, v)
        for dg, da, dv, scope, dtype in deps:
            if not dv: continue
            why.setdefault((dg, da), set()).add(f"{a}:{v}->{dv}")
            queue.append((dg, da, dv))
    rows = []
    for (g, a), v in sorted(best.items()):
        packaging, _ = read_pom(g, a, v)
        rows.append((g, a, v, packaging))
    for r in rows: print(":".join(r))

if __name__ == "__main__":
    main(sys.argv[1:])
