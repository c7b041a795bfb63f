#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. Unpacks each AAR that Maven copied to target/aar: its classes (and libs/*.jar) go into
   target/classes, its res/ is kept for aapt (with the two edits aapt v1 needs).
2. Copies the first commit's sources into target/build-src, less the files listed in
   build/excluded.txt (those that don't compile yet).
3. Runs aapt: the resource table target/resources.ap_ and the R classes of the libraries
   and of com.ms.mvvmpower in target/gen. The app's own R is the first commit's R.java.

usage: prepare.py BASEDIR TARGETDIR FRAMEWORK_RES_APK
"""
import io, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1:4]
aar_dir = os.path.join(target, "aar")
unpacked = os.path.join(target, "aar-x")
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)


def fix_res(res):
    """The edits that aapt v1 needs in current AAR resources."""
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:  # framework-res is API 29's: newer folders name what it lacks
            shutil.rmtree(os.path.join(res, folder))
    files = [os.path.join(root, f) for root, _, names in os.walk(res) for f in names if f.endswith(".xml")]
    macros = {}
    for path in files:
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = open(path, encoding="utf-8").read()
            macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for path in files:
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
        if not os.path.basename(os.path.dirname(path)).startswith("values"):
            new = new.replace('"@id/', '"@+id/')  # aapt v1 takes no id before its @+id
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


res_dirs, packages = [], ["com.ms.mvvmpower"]
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    if not name.endswith(".aar"):
        continue
    src = os.path.join(aar_dir, name)
    old_support = False
    with zipfile.ZipFile(src) as z:
        if "classes.jar" in z.namelist():
            with z.open("classes.jar") as jar, zipfile.ZipFile(io.BytesIO(jar.read())) as classes_jar:
                own = {n[:-6] for n in classes_jar.namelist() if n.endswith(".class")}
                for n in classes_jar.namelist():
                    if n.endswith(".class"):
                        used = set(m.decode() for m in re.findall(rb"android/support/[\w/$]+", classes_jar.read(n)))
                        if used - own:
                            old_support = True
                            break
    if old_support:  # built against the old support library: Jetifier maps it to AndroidX
        jetified = os.path.join(target, "aar-jetified", name)
        if not os.path.exists(jetified) or os.path.getmtime(jetified) < os.path.getmtime(src):
            os.makedirs(os.path.dirname(jetified), exist_ok=True)
            subprocess.run(["java", "-cp", os.path.join(target, "jetifier", "*"),
                            os.path.join(base, "build", "Jetify.java"), src, jetified], check=True)
        src = jetified
    dest = os.path.join(unpacked, name[:-4])
    stamp = os.path.join(dest, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libs = os.path.join(dest, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                            continue
                        if not entry.endswith("/"):
                            z.extract(entry, classes)
        if os.path.isdir(os.path.join(dest, "res")):
            fix_res(os.path.join(dest, "res"))
        open(stamp, "w").close()
    res = os.path.join(dest, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    manifest = os.path.join(dest, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))

# AARs that only the tests use (Robolectric's androidx.test): their classes go into target/test-classes
test_aars = os.path.join(target, "aar-test")
for name in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []:
    if name.endswith(".aar") and not os.path.exists(os.path.join(aar_dir, name)):
        with zipfile.ZipFile(os.path.join(test_aars, name)) as z:
            with z.open("classes.jar") as jar, zipfile.ZipFile(jar) as classes_jar:
                classes_jar.extractall(os.path.join(target, "test-classes"))

# the build set: src/main/java less build/excluded.txt
java_src = os.path.join(base, "src", "main", "java")
excluded = set()
listing = os.path.join(base, "build", "excluded.txt")
if os.path.exists(listing):
    for line in open(listing, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            excluded.add(line)
build_src = os.path.join(target, "build-src")
shutil.rmtree(build_src, ignore_errors=True)
total = built = 0
for root, _, files in os.walk(java_src):
    for f in files:
        path = os.path.relpath(os.path.join(root, f), java_src)
        total += 1
        if path in excluded:
            continue
        built += 1
        os.makedirs(os.path.join(build_src, os.path.dirname(path)), exist_ok=True)
        shutil.copy2(os.path.join(java_src, path), os.path.join(build_src, path))
# files added since the first commit (renamed ones still count as the first commit's)
added = set()
try:
    git = ["git", "-C", base]
    root_commit = subprocess.run(git + ["rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True, check=True).stdout.split()[-1]
    out = subprocess.run(git + ["diff", "--name-status", "-M", "--diff-filter=A", root_commit, "--", "src/main/java"], capture_output=True, text=True, check=True).stdout
    out += "A\t" + subprocess.run(git + ["ls-files", "--others", "--exclude-standard", "src/main/java"], capture_output=True, text=True, check=True).stdout.replace("\n", "\nA\t")
    added = {line.split("\t")[-1][len("src/main/java/"):] for line in out.splitlines() if line.startswith("A\t") and line.strip() != "A"}
except (subprocess.CalledProcessError, IndexError, FileNotFoundError):
    pass
first_total = total - len(added)
first_built = built - len([p for p in added if p not in excluded])
print(f"build set: {first_built} of the first commit's {first_total} files are in the build ({built - first_built} files added since)")

# resources
gen = os.path.join(target, "gen")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-S", os.path.join(base, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-F", os.path.join(target, "resources.ap_"), "-J", gen,
        "--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)
aapt_r = os.path.join(gen, "com", "dratefen", "toolbox", "R.java")
if not os.path.exists(aapt_r):  # seen once under heavy load: run aapt again before giving up
    subprocess.run(cmd, check=True)
if not os.path.exists(aapt_r):
    sys.exit("aapt wrote no R.java for com.dratefen.toolbox")
# The app's R is the first commit's R.java, but aapt v1 puts attr at type 1 and so can't keep
# R.java's attr (0x7f03) and anim (0x7f01) ids: in the build copy, those classes and the
# styleable arrays built from attrs take the values of the resource table.
table = {}
text = open(aapt_r, encoding="utf-8").read()
for block in re.split(r"public static final class ", text)[1:]:
    kind = block.split()[0]
    if kind in ("attr", "anim", "styleable"):
        for name, value in re.findall(r"public static final int(?:\[\])? (\w+)\s*=\s*([^;]+);", block):
            table[(kind, name)] = " ".join(value.split())
os.remove(aapt_r)
build_r = os.path.join(build_src, "com", "dratefen", "toolbox", "R.java")
if os.path.exists(build_r):
    out, kind = [], None
    for line in open(build_r, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"(\s*public static int(?:\[\])? (\w+) = )([^;]+)(;.*)", line, re.S)
        if m and (kind, m.group(2)) in table:
            line = m.group(1) + table[(kind, m.group(2))] + m.group(4)
        out.append(line)
    with open(build_r, "w", encoding="utf-8") as f:
        f.writelines(out)
