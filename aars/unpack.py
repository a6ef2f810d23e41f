"""Unzips each AAR of a folder into OUT/ARTIFACT (its name without .aar), once."""
import os, sys, zipfile

src, out = sys.argv[1], sys.argv[2]
for name in sorted(os.listdir(src)):
    if name.endswith(".aar"):
        target = os.path.join(out, name[:-4])
        if not os.path.isdir(target):
            zipfile.ZipFile(os.path.join(src, name)).extractall(target)
