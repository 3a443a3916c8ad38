#!/bin/sh
# Puts the classes of the AARs that Maven copied to target/aars on the class paths (androidx.test's
# on the test one) and makes R for the app and each support package with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
unpacked=target/aars-unpacked
rm -rf $unpacked target/generated-sources/r
mkdir -p $unpacked target/generated-sources/r target/classes target/test-classes
res=""
packages=""
for aar in target/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d $unpacked/$name
    case $name in
        androidx.*) classes=target/test-classes ;;
        *) classes=target/classes
           [ -d $unpacked/$name/res ] && res="$res -S $unpacked/$name/res"
           package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $unpacked/$name/AndroidManifest.xml)
           packages="$packages${packages:+:}$package" ;;
    esac
    for jar in $unpacked/$name/classes.jar $unpacked/$name/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $classes
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ -A src/main/assets
