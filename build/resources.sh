#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that it copied to target/aar, puts their classes into
# target/classes, compiles their resources and the app's with Debian's aapt2, links them into target/app.ap_
# with R for the app and each library that ships resources, and points Robolectric at that .ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/flat $t/generated-sources/r
mkdir -p $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
links=()
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$t/flat/${dir##*/}.flata"
    links+=(-R "$t/flat/${dir##*/}.flata" --extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.flata
aapt2 link --auto-add-overlay --manifest src/main/AndroidManifest.xml "${links[@]}" -R $t/flat/app.flata \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk --java $t/generated-sources/r -o $t/app.ap_
echo "android_resource_apk=$PWD/$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
