#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (pom.xml, exec-maven-plugin).

1. Links every file of src/main/java that the compile list (argument 1, from pom.xml) does not name into target/src.
2. Unzips each AAR of target/aars/main into target/aar/<name> and its classes into target/classes; the AARs that only
   the tests bring go into target/test-classes.
3. Patches the library resources for Debian's aapt v1 (shared/BUILD-FACTS.md a-g) and runs aapt: R.java for the app
   and for each library package with resources, and target/aapt/resources.ap_ for Robolectric (then patch h).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def link_sources(excludes):
    src, out = os.path.join(ROOT, "src/main/java"), os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if rel in excludes:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(src, rel), os.path.join(out, rel))


def unzip_classes(zf, dest):
    for entry in zf.namelist():
        if entry == "classes.jar" or re.fullmatch(r"libs/[^/]+\.jar", entry):
            with zipfile.ZipFile(zf.open(entry)) as jar:
                for item in jar.namelist():
                    if item.endswith((".class", ".kotlin_module")) or (not item.endswith("/") and not item.startswith("META-INF/")):
                        jar.extract(item, dest)


def unpack(aar, dest, classes):
    with zipfile.ZipFile(aar) as zf:
        for entry in zf.namelist():
            if entry == "AndroidManifest.xml" or (entry.startswith("res/") and not re.match(r"res/[^/]*-v3\d", entry)):
                zf.extract(entry, dest)
        unzip_classes(zf, classes)


def patch_res(res):
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = original = f.read()
        text = re.sub(r'(<attr) format="[^"]*"( name="android:[^"]*"\s*/>)', r"\1\2", text)
        text = re.sub(r'(<attr name="android:[^"]*") format="[^"]*"(\s*/>)', r"\1\2", text)
        if "/layout" in path.replace(res, ""):
            text = text.replace('="@id/', '="@+id/')
        text = re.sub(r"<id name=", '<item type="id" name=', text)
        text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
        text = text.replace('<attr name="android:lStar"/>', "")
        if text != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)


def expand_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "values*", "*.xml")):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            found = re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text)
            if found:
                macros.update(found)
                with open(path, "w", encoding="utf-8") as f:
                    f.write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
    if not macros:
        return
    use = re.compile(r"@macro/([A-Za-z0-9_.]+)(?![A-Za-z0-9_.])")
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if "@macro/" in text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(use.sub(lambda m: macros[m.group(1)].strip(), text))


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    link_sources({line.strip() for line in sys.argv[1].splitlines() if line.strip()} if len(sys.argv) > 1 else set())
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar"))) if os.path.basename(a) not in names]
    stamp = os.path.join(TARGET, "aar/.done")
    listing = "\n".join(["kotlin_module"] + [os.path.basename(a) for a in main_aars] + ["test: " + os.path.basename(a) for a in test_aars])
    res_dirs, packages = [], []
    fresh = not os.path.exists(stamp) or open(stamp).read() != listing
    if fresh:
        for folder in ("aar", "classes", "test-classes"):
            shutil.rmtree(os.path.join(TARGET, folder), ignore_errors=True)
        for aar in main_aars:
            unpack(aar, os.path.join(TARGET, "aar", os.path.basename(aar)[:-4]), os.path.join(TARGET, "classes"))
        for aar in test_aars:
            with zipfile.ZipFile(aar) as zf:
                unzip_classes(zf, os.path.join(TARGET, "test-classes"))
    for aar in main_aars:
        folder = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        if glob.glob(os.path.join(folder, "res", "*", "*")):
            res_dirs.append(os.path.join(folder, "res"))
            packages.append(package_of(os.path.join(folder, "AndroidManifest.xml")))
    if fresh:
        for res in res_dirs:
            patch_res(res)
        expand_macros(res_dirs)
        with open(stamp, "w") as f:
            f.write(listing)
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-m", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", gen,
            "-F", os.path.join(TARGET, "aapt/resources.ap_")]
    subprocess.run(cmd, check=True)
    for r_java in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        with open(r_java, encoding="utf-8") as f:
            text = f.read()
        index = re.search(r"public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
        if index and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(index.group(0), index.group(0) + "\n        public static int ColorStateListItem_android_lStar="
                                + index.group(1) + ";")
            with open(r_java, "w", encoding="utf-8") as f:
                f.write(text)


if __name__ == "__main__":
    main()
