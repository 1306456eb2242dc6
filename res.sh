#!/bin/sh
# Called by the pom: unpacks each AAR that the dependency plugin copied to target/aar, puts its
# classes in target/classes, and makes R.java and target/resources.apk (the app's res, manifest
# and assets with every AAR's res) with Debian's aapt.
set -e
t=target
res="-S src/main/res"
packages=""
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${packages#:}" -F $t/resources.apk
