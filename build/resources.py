#!/usr/bin/env python3
"""Android resource step of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes.jar and libs/*.jar into
target/classes, res/ for aapt), compiles src/main/res with the libraries' res using Debian's aapt
against the API 29 framework-res into target/resources.ap_, writes each library's R class from its own
R.txt with the numbers of the compiled table, and writes the file through which Robolectric finds the
manifest and the resources. The app's R is the hand-kept R.java: src/main/res/values/public.xml pins
every resource the app ships to its number there.

`python3 build/resources.py public` rewrites public.xml from R.java and the files in src/main/res.

R.java puts anim at type 0x01, where aapt1 insists on attr ("First type is not attr!"). public.xml
therefore pins anim at type 0x03 (free in R.java), and the compiled table and XML files then have the
two type ids swapped, so anim ends at 0x01 as in R.java and attr at 0x03.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src/main/java/com/fenlato/porteruser/R.java")
PUBLIC = os.path.join(RES, "values/public.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANIM, ATTR = 0x01, 0x03


def swap(ref):
    """The resource id with the anim and attr type ids exchanged."""
    if ref >> 24 == 0x7F and (ref >> 16) & 0xFF in (ANIM, ATTR):
        return ref ^ ((ANIM ^ ATTR) << 16)
    return ref


def swap_values(data, offsets):
    """Swaps the references in the Res_values (8 bytes each) starting at the given offsets."""
    for at in offsets:
        if data[at + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute, dynamic ones
            struct.pack_into("<I", data, at + 4, swap(struct.unpack_from("<I", data, at + 4)[0]))


def swap_ref(data, at):
    struct.pack_into("<I", data, at, swap(struct.unpack_from("<I", data, at)[0]))


def swap_table(data):
    package = struct.unpack_from("<H", data, 2)[0]  # the table header's size; then the global string pool
    package += struct.unpack_from("<I", data, package + 4)[0]
    type_strings = package + struct.unpack_from("<I", data, package + 268)[0]
    offsets = type_strings + struct.unpack_from("<H", data, type_strings + 2)[0]
    a, b = offsets + 4 * (ANIM - 1), offsets + 4 * (ATTR - 1)
    data[a:a + 4], data[b:b + 4] = data[b:b + 4], data[a:a + 4]
    at = package + struct.unpack_from("<H", data, package + 2)[0]
    end = package + struct.unpack_from("<I", data, package + 4)[0]
    while at < end:
        kind, header, size = struct.unpack_from("<HHI", data, at)
        if kind in (0x0201, 0x0202) and data[at + 8] in (ANIM, ATTR):
            data[at + 8] ^= ANIM ^ ATTR
        if kind == 0x0201:
            count, start = struct.unpack_from("<II", data, at + 12)
            for i in range(count):
                offset = struct.unpack_from("<I", data, at + header + 4 * i)[0]
                if offset == 0xFFFFFFFF:
                    continue
                entry = at + start + offset
                entry_size, flags = struct.unpack_from("<HH", data, entry)
                if flags & 1:  # a bag: parent, then (name, value) pairs
                    swap_ref(data, entry + 8)
                    for j in range(struct.unpack_from("<I", data, entry + 12)[0]):
                        swap_ref(data, entry + entry_size + 12 * j)
                        swap_values(data, [entry + entry_size + 12 * j + 4])
                else:
                    swap_values(data, [entry + entry_size])
        at += size


def swap_xml(data):
    at = struct.unpack_from("<H", data, 2)[0]
    while at < len(data):
        kind, header, size = struct.unpack_from("<HHI", data, at)
        if kind == 0x0180:  # the resource ids of the attribute names
            for i in range(at + header, at + size, 4):
                swap_ref(data, i)
        elif kind == 0x0102:
            start, attr_size, count = struct.unpack_from("<HHH", data, at + header + 8)
            swap_values(data, [at + header + start + attr_size * i + 12 for i in range(count)])
        elif kind == 0x0104:
            swap_values(data, [at + header + 4])
        at += size


def swap_apk(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    for info, data in entries:
        if info.filename == "resources.arsc":
            swap_table(data)
        elif info.filename.endswith(".xml"):
            swap_xml(data)
    with zipfile.ZipFile(path, "w") as z:
        for info, data in entries:
            z.writestr(info, bytes(data))


def r_java_ids():
    ids, kind = {}, None
    for line in open(R_JAVA):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.search(r"int (\w+) = (\d+);", line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def shipped():
    """(type, name) of every resource src/main/res defines, ids included."""
    found = set()
    for path in glob.glob(os.path.join(RES, "*/*")):
        folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
        kind = folder.split("-")[0]
        text = open(path, errors="replace").read() if path.endswith(".xml") else ""
        if kind == "values":
            if name == "public.xml" or folder != "values":
                continue
            for tag, n in re.findall(r"<(string|color|style|dimen|bool|integer|array|string-array|"
                                     r"integer-array|attr|declare-styleable)\s+name=\"([^\"]+)\"", text):
                tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                found.add((tag, n))
            for t, n in re.findall(r"<item\s+type=\"(\w+)\"\s+name=\"([^\"]+)\"", text):
                found.add((t, n))
        else:
            found.add((kind, name.split(".")[0]))
        found.update(("id", n) for n in re.findall(r"@\+id/(\w+)", text))
    return found


def public_xml():
    ids = r_java_ids()
    lines = []
    for kind, name in sorted(shipped()):
        key = (kind.replace(".", "_"), name.replace(".", "_"))
        if key not in ids:
            continue
        if kind == "id":
            lines.append('    <item type="id" name="%s"/>' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, swap(ids[key])))
    return ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- Written by `python3 build/resources.py public`:"
            " each resource the app ships, at its number in R.java. -->\n<resources>\n"
            + "\n".join(lines) + "\n</resources>\n")


def unpack(aar, out):
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs/*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(TARGET, "classes"))
    for path in glob.glob(os.path.join(out, "res/**/*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = text
        if "/values" in path:
            # aapt1 knows neither the short <id> tag nor a format on a framework attr in a styleable.
            new = re.sub(r"<id name=", "<item type=\"id\" name=", new)
            new = re.sub(r"<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:", new)
            new = re.sub(r"(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", r"\1", new)
        else:
            new = re.sub(r"\"@id/", "\"@+id/", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def library_r(symbols, r_txt, package, gen):
    kinds = {}
    for line in open(r_txt):
        parts = line.split(None, 3)
        if len(parts) >= 3 and (parts[1], parts[2]) in symbols:
            kinds.setdefault(parts[1], []).append(symbols[(parts[1], parts[2])])
    if not kinds:
        return
    out = os.path.join(gen, package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, lines in kinds.items():
            f.write("  public static final class %s {\n" % kind)
            for java_type, name, value in lines:
                f.write("    public static final %s %s = %s;\n" % (java_type, name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    if sys.argv[1:] == ["public"]:
        open(PUBLIC, "w").write(public_xml())
        return
    if not os.path.exists(PUBLIC) or open(PUBLIC).read() != public_xml():
        sys.exit("src/main/res/values/public.xml is out of step with R.java: run python3 build/resources.py public")
    aars = sorted(glob.glob(os.path.join(TARGET, "aars/*.aar")))
    res_dirs, libraries = [RES], []
    for aar in aars:
        out = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            unpack(aar, out)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res_dirs.append(os.path.join(out, "res"))
        package = re.search(r"package=\"([^\"]+)\"", open(os.path.join(out, "AndroidManifest.xml")).read())
        if package and os.path.exists(os.path.join(out, "R.txt")):
            libraries.append((package.group(1), os.path.join(out, "R.txt")))
    gen = os.path.join(TARGET, "generated-sources/r")
    symbols_dir = os.path.join(TARGET, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(symbols_dir, exist_ok=True)
    os.makedirs(gen)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
               "-J", gen, "--output-text-symbols", symbols_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    for d in res_dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    swap_apk(os.path.join(TARGET, "resources.ap_"))
    # The app's own R is the hand-kept R.java.
    shutil.rmtree(os.path.join(gen, "com/fenlato/porteruser"), ignore_errors=True)
    symbols = {}
    for line in open(os.path.join(symbols_dir, "R.txt")):
        java_type, kind, name, value = line.rstrip("\n").split(" ", 3)
        value = re.sub(r"0x[0-9a-f]{8}", lambda m: "0x%08x" % swap(int(m.group(0), 16)), value)
        symbols[(kind, name)] = (java_type, name, value.replace("{", "new int[] {") if java_type == "int[]" else value)
    for package, r_txt in libraries:
        library_r(symbols, r_txt, package, gen)
    tools = os.path.join(TARGET, "classes/com/android/tools")
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.fenlato.porteruser\n"
                % (MANIFEST, os.path.join(TARGET, "resources.ap_")))


main()
