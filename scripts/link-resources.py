#!/usr/bin/env python3
"""Links the app's resources with those of every AAR through Debian's aapt (v1).

Run by Maven in generate-sources, after the AARs are copied to target/aar:
- unpacks each AAR to target/aar/<group>.<artifact>/ (target: the build directory, the second argument);
- puts each AAR's classes.jar on the class path (target/classes; androidx.test's into target/test-classes);
- copies each AAR's res/ with the rewrites that aapt v1 needs (see ../shared/android-build-notes.md);
- writes R.java for the app and every library package, and the linked package target/resources.ap_;
- writes test_config.properties, through which Robolectric finds the manifest and the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.abspath(sys.argv[2])
aars = os.path.join(target, "aar")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
framework = "/usr/share/android-framework-res/framework-res.apk"


def rewrite_values(text):
    text = re.sub(r"<id\s+name=", "<item type=\"id\" name=", text)
    text = re.sub(r"<attr\b[^>]*\bname=\"android:[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = re.sub(r"<dimen\s+name=\"([^\"]*)\">\s*(-?[0-9.]+%)\s*</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


res_dirs, packages = [], []
for file in sorted(os.listdir(aars)):
    if not file.endswith(".aar"):
        continue
    name = file[:-len(".aar")]
    aar = os.path.join(aars, name)
    shutil.rmtree(aar, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, file)) as z:
        z.extractall(aar)
    jar = os.path.join(aar, "classes.jar")
    if os.path.isfile(jar):
        out = os.path.join(target, "test-classes" if name.startswith("androidx.test.") else "classes")
        with zipfile.ZipFile(jar) as z:
            z.extractall(out, [n for n in z.namelist() if not n.startswith("META-INF/")])
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    copy = os.path.join(target, "aar-res", name)
    shutil.rmtree(copy, ignore_errors=True)
    for folder in os.listdir(res):
        if api_level(folder) >= 30:
            continue
        src, dst = os.path.join(res, folder), os.path.join(copy, folder)
        os.makedirs(dst)
        for f in os.listdir(src):
            path = os.path.join(src, f)
            if folder.startswith("values") or folder.startswith("layout"):
                text = open(path, encoding="utf-8").read()
                text = rewrite_values(text) if folder.startswith("values") else text.replace('"@id/', '"@+id/')
                open(os.path.join(dst, f), "w", encoding="utf-8").write(text)
            else:
                shutil.copy(path, dst)
    package = re.search(r'package="([^"]+)"', open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
    res_dirs.append(copy)
    packages.append(package)

r_dir = os.path.join(target, "generated-sources", "r")
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--extra-packages", ":".join(sorted(set(packages))), "-J", r_dir, "-F", apk]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.aldadex.noteios\n"
            % (manifest, apk))
