#!/bin/bash
# Build step run by Maven: unpacks each AAR that it copied into target/aar, puts the AAR's classes
# on the classpath (target/classes) and makes R and the resource apk that Robolectric reads with aapt.
set -e
cd "$(dirname "$0")"
out=target
res=(-S src/main/res)
packages=()
mkdir -p $out/classes $out/generated-sources/r
for aar in $out/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d $out/classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 does not know aapt2's <id name="x"/> shorthand.
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g'
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $out/generated-sources/r \
    --custom-package photo.effecttech.calldetails.howtogetcalldetailofanynumber \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $out/resources.ap_
