#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the classpath and makes R with aapt.
# Run by the pom (generate-sources): android-res.sh <basedir> <framework-res.apk>
set -euo pipefail
base=$1
framework=$2
t=$base/target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/generated-sources/r"

unpack() { # unpack <aar> <classes dir>
    local name dir
    name=$(basename "$1" .aar)
    dir=$t/aar/$name
    [ -d "$dir" ] && return 0
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd "$2" && jar xf "$j")
    done
    rm -rf "$2/META-INF/MANIFEST.MF"
    # aapt 1 does not know <id name="x"/> in values
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
    fi
}

for a in "$t"/aars/*.aar; do [ -f "$a" ] && unpack "$a" "$t/classes"; done
for a in "$t"/aars-test/*.aar; do
    [ -f "$a" ] || continue
    [ -f "$t/aars/$(basename "$a")" ] && continue
    unpack "$a" "$t/test-classes"
done

res=(-S "$base/src/main/res")
pkgs=()
for a in "$t"/aars/*.aar; do
    [ -f "$a" ] || continue
    dir=$t/aar/$(basename "$a" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res[@]}" \
    -I "$framework" \
    -J "$t/generated-sources/r" \
    -F "$t/resources.ap_" \
    ${extra:+--extra-packages "$extra"}

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.melnenex.vmnq
PROPS
