#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project's root: unpacks the AARs that
# maven-dependency-plugin copied to target/aar, puts their classes on the class paths, makes R
# with Debian's aapt and writes the config through which Robolectric finds the app.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: main or test, $2: the class folder that takes the AARs' classes
    mkdir -p "$2"
    for aar in "$t"/aar/"$1"/*/*.aar; do
        dir=$(dirname "$aar")/x
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack main "$t/classes"
unpack test "$t/test-classes"

# aapt 1 reads older syntax than some AARs are written in: mend the unpacked copies.
res=() packages=()
for dir in "$t"/aar/main/*/x; do
    [ -d "$dir/res" ] || continue
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

mkdir -p "$t/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
    -F "$t/app.ap_" --extra-packages "$extra"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/app.ap_
android_custom_package=uz.nisd.stronginternet_aloqa
EOF
