#!/usr/bin/env python3
"""Build steps that Maven runs before compiling.

`prepare.py unpack` (initialize): unzips each AAR that Maven copied to .aars/files into .aars/<name>, so
that the pom's aar-classes profile can put its classes.jar on the class path from the next Maven run on.

`prepare.py` (generate-sources):
1. Lays out the sources the build compiles: src/main/java less the files and folders that
   build-excludes.txt lists, copied to target/src-main.
2. Links the resources with Debian's aapt: the app's res/ (every resource it defines pinned, through a
   generated values/public.xml, to the id the project's R.java files give it) and the res/ of each AAR
   unpacked in target/aars (rewritten for aapt v1). Writes target/aapt/resources.ap_ and an R class
   for every library package into target/generated-sources/r; the app's own R classes are the
   project's R.java files, so aapt's copies of them are dropped.
"""
import os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# The build folder (Maven's project.build.directory) comes as the last argument; the exclusion list may be
# another file than build-excludes.txt (BUILD_EXCLUDES), to try a change without touching the list.
T = os.path.abspath(sys.argv[-1]) if len(sys.argv) > 1 and sys.argv[-1] != "unpack" else os.path.join(ROOT, "target")
EXCLUDES = os.path.join(ROOT, os.environ.get("BUILD_EXCLUDES", "build-excludes.txt"))
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AARS = os.path.join(ROOT, ".aars")
# Packages whose R class the code names but that no AAR here brings: aapt writes them like the libraries' R.
EXTRA_R = ["androidx.databinding.library", "com.prinoto.airpodhub.common"]
APP_R = ["com/prinoto/syrirel/R.java", "com/prinoto/library/R.java", "com/prinoto/action_popup/R.java"]


def lay_out_sources():
    excludes = []
    with open(EXCLUDES) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                excludes.append(line)
    out = os.path.join(T, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    for dirpath, _, files in os.walk(JAVA):
        for name in files:
            rel = os.path.relpath(os.path.join(dirpath, name), JAVA).replace(os.sep, "/")
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excludes):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(JAVA, rel), dest)


def aar_resources():
    """Copies each AAR's res/ for aapt v1 and returns (res dirs, packages)."""
    dirs, packages = [], []
    aars = AARS
    for name in sorted(os.listdir(aars)):
        src = os.path.join(aars, name, "res")
        manifest = os.path.join(aars, name, "AndroidManifest.xml")
        if not os.path.isfile(manifest):
            continue
        package = ET.parse(manifest).getroot().get("package")
        rtxt = os.path.join(aars, name, "R.txt")
        if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0 and package not in packages:
            packages.append(package)
        if not os.path.isdir(src):
            continue
        dest = os.path.join(T, "aar-res", name)
        if not os.path.isdir(dest):
            shutil.copytree(src, dest)
            for dirpath, _, files in os.walk(dest):
                folder = os.path.basename(dirpath)
                for f in files:
                    if not f.endswith(".xml"):
                        continue
                    path = os.path.join(dirpath, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    if folder.startswith("values"):
                        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                        text = re.sub(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")', r"\1\2", text)
                        text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                    elif folder.startswith("layout"):
                        text = text.replace('"@id/', '"@+id/')
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(text)
        dirs.append(dest)
    return dirs, packages


def r_ids():
    ids = {}
    for rel in APP_R:
        kind = None
        with open(os.path.join(JAVA, rel), encoding="utf-8") as f:
            for line in f:
                m = re.search(r"static final class (\w+)", line)
                if m:
                    kind = m.group(1)
                    continue
                m = re.search(r"static (?:final )?int (\w+) = (-?\d+);", line)
                if m and kind != "styleable":
                    key = (kind, m.group(1))
                    value = int(m.group(2))
                    if ids.setdefault(key, value) != value:
                        sys.exit(f"prepare: {kind}/{m.group(1)} has two ids in the R.java files")
    return ids


def defined_resources(res):
    found = set()
    for folder in sorted(os.listdir(res)):
        kind = folder.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, folder))):
            path = os.path.join(res, folder, f)
            if kind == "values":
                for el in ET.parse(path).getroot():
                    name = el.get("name")
                    tag = el.tag
                    if tag == "declare-styleable":
                        for attr in el.iter("attr"):
                            if not attr.get("name").startswith("android:"):
                                found.add(("attr", attr.get("name")))
                        continue
                    if not name or name.startswith("android:"):
                        continue
                    if tag == "item":
                        tag = el.get("type")
                    elif tag in ("string-array", "integer-array"):
                        tag = "array"
                    elif tag == "public":
                        continue
                    found.add((tag, name))
                continue
            found.add((kind, f.split(".")[0]))
            if f.endswith(".xml"):
                with open(path, encoding="utf-8") as fh:
                    for name in re.findall(r'"@\+id/([A-Za-z0-9_]+)"', fh.read()):
                        found.add(("id", name))
    return found


def link():
    res = os.path.join(T, "res-app")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(RES, res)
    ids = r_ids()
    pins = []
    for kind, name in sorted(defined_resources(res)):
        value = ids.get((kind, name.replace(".", "_")))
        if value is not None:
            value = (value & ~0xff0000) | (TYPE_PINS.get(value >> 16 & 0xff, value >> 16 & 0xff) << 16)
            pins.append(f'  <public type="{kind}" name="{name}" id="0x{value & 0xffffffff:08x}"/>')
    # aapt v1 pins only ids that a values file declares, so the layouts' @+id ids are declared too.
    declared = [f'  <item type="id" name="{name}"/>' for kind, name in sorted(defined_resources(res)) if kind == "id"]
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    for file, lines in (("public.xml", pins), ("ids_declared.xml", declared)):
        with open(os.path.join(res, "values", file), "w", encoding="utf-8") as f:
            f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    aar_dirs, packages = aar_resources()
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, "aapt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-M", MANIFEST, "-S", res]
    for d in aar_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages + EXTRA_R),
            "-F", os.path.join(T, "aapt", "resources.ap_")]
    subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.join(gen, "com", "prinoto", "syrirel"), ignore_errors=True)
    remap_types(os.path.join(T, "aapt", "resources.ap_"), gen)
    # Robolectric finds the manifest and the linked resources of this build folder through this file.
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={os.path.join(T, 'aapt', 'resources.ap_')}\n"
                f"android_merged_assets={ASSETS}\nandroid_custom_package=com.prinoto.syrirel\n")


# aapt v1 always makes attr type 0x01 (then anim 0x02, animator 0x03); R.java has anim at 0x01 and attr at
# 0x03. The app's anims and attrs are pinned at aapt's type numbers (TYPE_PINS), and after linking every
# id of those three types is renumbered to R.java's (TYPE_MAP) in resources.arsc, in each compiled XML and
# in the generated library R classes.
TYPE_PINS = {0x01: 0x02, 0x03: 0x01}
TYPE_MAP = {0x01: 0x03, 0x02: 0x01, 0x03: 0x02}


def remap_id(v):
    if v >> 24 == 0x7f and (v >> 16 & 0xff) in TYPE_MAP:
        return (v & 0xff00ffff) | TYPE_MAP[v >> 16 & 0xff] << 16
    return v


def remap_value(buf, at):
    # Res_value: size(2) res0(1) dataType(1) data(4); references and attributes carry ids.
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, at + 4, remap_id(struct.unpack_from("<I", buf, at + 4)[0]))


def remap_arsc(buf):
    _, header, _ = struct.unpack_from("<HHI", buf, 0)
    pos = header
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            type_strings = struct.unpack_from("<I", buf, pos + 268)[0]
            pool = pos + type_strings
            count = struct.unpack_from("<I", buf, pool + 8)[0]
            offsets = [struct.unpack_from("<I", buf, pool + struct.unpack_from("<H", buf, pool + 2)[0] + 4 * i)[0]
                       for i in range(count)]
            moved = list(offsets)
            for old, new in TYPE_MAP.items():
                moved[new - 1] = offsets[old - 1]
            for i, off in enumerate(moved):
                struct.pack_into("<I", buf, pool + struct.unpack_from("<H", buf, pool + 2)[0] + 4 * i, off)
            sub = pos + cheader
            while sub < pos + csize:
                stype, sheader, ssize = struct.unpack_from("<HHI", buf, sub)
                if stype in (0x0201, 0x0202):
                    buf[sub + 8] = TYPE_MAP.get(buf[sub + 8], buf[sub + 8])
                if stype == 0x0201:
                    count, start = struct.unpack_from("<II", buf, sub + 12)
                    for i in range(count):
                        off = struct.unpack_from("<I", buf, sub + sheader + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        entry = sub + start + off
                        size, flags = struct.unpack_from("<HH", buf, entry)
                        if flags & 0x1:
                            parent, n = struct.unpack_from("<II", buf, entry + 8)
                            struct.pack_into("<I", buf, entry + 8, remap_id(parent))
                            for j in range(n):
                                item = entry + size + 12 * j
                                struct.pack_into("<I", buf, item, remap_id(struct.unpack_from("<I", buf, item)[0]))
                                remap_value(buf, item + 4)
                        else:
                            remap_value(buf, entry + size)
                sub += ssize
        pos += csize


def remap_xml(buf):
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map: the attribute ids
            for at in range(pos + cheader, pos + csize, 4):
                struct.pack_into("<I", buf, at, remap_id(struct.unpack_from("<I", buf, at)[0]))
        elif ctype == 0x0102:  # start element
            ext = pos + cheader
            start, size, count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(count):
                remap_value(buf, ext + start + size * i + 12)
        pos += csize


def remap_types(apk, gen):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                remap_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                remap_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    for dirpath, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(dirpath, f)
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            text = re.sub(r"0x7f0([123])([0-9a-f]{4})", lambda m: "0x7f0%d%s" % (TYPE_MAP[int(m.group(1))], m.group(2)), text)
            with open(path, "w", encoding="utf-8") as fh:
                fh.write(text)


def unpack():
    files = os.path.join(AARS, "files")
    for f in sorted(os.listdir(files)):
        dest = os.path.join(AARS, f[:-len(".aar")])
        if not os.path.isdir(dest) or os.path.getmtime(dest) < os.path.getmtime(os.path.join(files, f)):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(dest)
            if not os.path.isfile(os.path.join(dest, "classes.jar")):
                zipfile.ZipFile(os.path.join(dest, "classes.jar"), "w").close()


if __name__ == "__main__" and sys.argv[1:] == ["unpack"]:
    unpack()
elif __name__ == "__main__":
    lay_out_sources()
    link()
