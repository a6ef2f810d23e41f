"""Links the app's resources with the libraries' into R classes and the resource apk Robolectric loads.

Usage: aapt.py AARS MAIN TARGET. AARS holds the unpacked libraries, MAIN the AndroidManifest.xml and
res/ of the app. Debian's aapt (framework API 29) can't read some of what newer libraries ship, so
their res/ is copied to TARGET/lib-res and fixed first. Writes TARGET/gen (R classes),
TARGET/resources.ap_ and TARGET/test-config/com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys

aars, main, target = sys.argv[1:4]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
lib_res = os.path.join(target, "lib-res")
gen = os.path.join(target, "gen")
apk = os.path.join(target, "resources.ap_")


def too_new(folder):
    """True for a folder qualified with API 30 or newer, which this aapt can't link."""
    return any(re.fullmatch(r"v(\d+)", q) and int(q[1:]) >= 30 for q in folder.split("-")[1:])


libs = []  # (package, fixed res folder)
for name in sorted(os.listdir(aars)):
    res = os.path.join(aars, name, "res")
    if not os.path.isdir(res):
        continue
    manifest = open(os.path.join(aars, name, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    libs.append((package, os.path.join(lib_res, name)))

shutil.rmtree(lib_res, ignore_errors=True)
files = {}  # path of each copied file -> its text
for package, out in libs:
    src = os.path.join(aars, os.path.basename(out), "res")
    os.makedirs(out)
    for folder in os.listdir(src):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(out, folder, f)
            if f.endswith(".xml"):
                files[path] = open(os.path.join(src, folder, f), encoding="utf-8").read()
            else:
                shutil.copy(os.path.join(src, folder, f), path)

macros = {}
for path, text in files.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[m.group(1)] = m.group(2)
for path, text in files.items():
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
    if os.path.basename(os.path.dirname(path)).startswith("values"):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
        text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
        text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                            '<fraction name="m3_fab_corner_size">30%</fraction>')
    else:
        text = text.replace('"@id/', '"@+id/')
    text = text.replace("@dimen/m3_fab_corner_size", "@fraction/m3_fab_corner_size")
    open(path, "w", encoding="utf-8").write(text)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res")]
for package, out in libs:
    command += ["-S", out]
command += ["-I", FRAMEWORK, "-J", gen, "-F", apk,
            "--extra-packages", ":".join(sorted({p for p, _ in libs}))]
subprocess.run(command, check=True)

# androidx.core reads R.styleable.ColorStateListItem_android_lStar, which went with the attribute.
for folder, _, names in os.walk(gen):
    for f in names:
        path = os.path.join(folder, f)
        text = open(path, encoding="utf-8").read()
        m = re.search(r"public static (final )?int ColorStateListItem_lStar ?= ?(\d+);", text)
        if m and "ColorStateListItem_android_lStar" not in text:
            text = text.replace(m.group(0), m.group(0) + "\n        public static %sint "
                                "ColorStateListItem_android_lStar = %s;" % (m.group(1) or "", m.group(2)))
            open(path, "w", encoding="utf-8").write(text)

config = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.abspath(os.path.join(main, "AndroidManifest.xml")))
    f.write("android_resource_apk=%s\n" % os.path.abspath(apk))
    f.write("android_custom_package=one.mytel.softphone\n")
