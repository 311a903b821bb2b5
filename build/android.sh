#!/usr/bin/env bash
# The Android steps Maven has no plugin for here: unpack the AARs, make R and the resource
# package with Debian's aapt, and compile the Kotlin sources with the android-extensions plugin.
# Maven runs it: "resources" in generate-sources, "compile" in compile.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk

resources() {
  if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res
  fi
  rm -rf "$t/aar" "$t/aar-classes" "$t/generated-sources/r"
  mkdir -p "$t/aar" "$t/aar-classes" "$t/generated-sources/r" "$t/assets" "$t/test-classes/com/android/tools"
  local res=() packages=()
  for aar in "$t"/aars/*.aar; do
    local d=$t/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes" -x 'META-INF/*'
    done
    if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
      # aapt v1 refuses <id name="x"/> in values
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
      res+=(-S "$d/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  local extra
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$framework" --custom-package com.garsator.gumqum --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
  # Robolectric's own AARs (androidx.test) go to the test classes
  for aar in "$t"/test-aars/*.aar; do
    [ -f "$t/aars/$(basename "$aar")" ] && continue
    local d=$t/aar/test-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/test-classes" -x 'META-INF/*'
  done
  cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$t/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.garsator.gumqum
EOF
}

compile() {
  local cp
  cp=$(tr ':' '\n' < "$t/compile-classpath.txt" | grep -v '\.aar$' | paste -sd:)
  rm -rf "$t/r-classes" && mkdir -p "$t/r-classes" "$t/classes"
  javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$t/r-classes" $(find "$t/generated-sources/r" -name '*.java') 2>&1 | grep -v 'warning: \[options\]' || true
  java -cp "$t/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -Xdisable-default-scripting-plugin -Xskip-metadata-version-check \
    -Xnullability-annotations=@android.annotation:warn -jvm-target 1.8 -nowarn \
    -classpath "$cp:$t/aar-classes:$t/r-classes" -d "$t/classes" \
    -Xplugin="$t/kotlinc/android-extensions.jar" \
    -P plugin:org.jetbrains.kotlin.android:package=com.garsator.gumqum \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$root/src/main/res" \
    -P plugin:org.jetbrains.kotlin.android:experimental=true \
    src/main/java stubs/android
  cp -r "$t/r-classes/." "$t/aar-classes/." "$t/classes/"
}

"$1"
