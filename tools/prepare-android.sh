#!/usr/bin/env bash
# Run by Maven at generate-sources: the source tree to compile (first-commit sources less the
# exclusion list, plus stubs/), AAR classes on the class path, aapt2 resources and R classes,
# and Robolectric's config.
# Arguments: BUILD_DIR PROJECT_DIR ANDROID_PACKAGE FRAMEWORK_JAR EXCLUSIONS_FILE APP_R_PACKAGES
set -euo pipefail
build=$1 root=$2 package=$3 framework=$4 exclusions=$5 app_packages=${6:-}
mkdir -p "$build/aar-classes" "$build/aars" "$build/generated-sources/r" "$build/test-classes/com/android/tools"

# 1. The sources: src/main/java and stubs/, less the exclusion list.
rm -rf "$build/app-src"; mkdir -p "$build/app-src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$exclusions" | sort -u > "$build/excluded-sorted.txt"
: > "$build/compiled-sources.txt"
for dir in src/main/java stubs; do
  [ -d "$root/$dir" ] || continue
  (cd "$root/$dir" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
    | comm -23 - "$build/excluded-sorted.txt" | tee -a "$build/compiled-sources.txt" \
    | xargs -r -d '\n' cp --parents -t "$build/app-src")
done

# 2. Every AAR: classes into target/aar-classes, resources compiled by aapt2 (once; .done marks it).
find "$build/aar-files" -name '*.aar' | sort > "$build/aar-list.txt"
while read -r aar; do
  dir="$build/aars/$(dirname "${aar#"$build/aar-files/"}")"
  [ -e "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$build/aar-classes" || [ $? = 1 ]; fi  # 1: a warning (an empty jar)
  done
  rm -f "$build/aar-classes/META-INF/MANIFEST.MF" "$build/aar-classes/module-info.class"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    perl "$root/tools/expand-macros.pl" "$dir/res"
    # Debian's aapt2 crashes when linking this framework drawable (core-splashscreen's default icon).
    grep -rl '@android:drawable/sym_def_app_icon' "$dir/res" | xargs -r sed -i 's|@android:drawable/sym_def_app_icon|@android:color/transparent|g' || true
    aapt2 compile --dir "$dir/res" -o "$dir/res.flat.zip" 2>&1 | grep -v -e 'Unknown chunk type' || true
  fi
  touch "$dir/.done"
done < "$build/aar-list.txt"
# target/classes, which every compiler and the tests have on their class path, starts as the AAR
# classes alone, so that no class of a source taken out of the build stays behind.
rm -rf "$build/classes"; cp -al "$build/aar-classes" "$build/classes"

# 3. The app's resources linked over the libraries'; R classes for the app and every library package.
libs=() extra=()
while read -r aar; do
  dir="$build/aars/$(dirname "${aar#"$build/aar-files/"}")"
  [ -f "$dir/res.flat.zip" ] && libs+=(-R "$dir/res.flat.zip")
  if [ -s "$dir/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$package" ] && extra+=("$p")
  fi
done < "$build/aar-list.txt"
app_res=()
if [ -d "$root/src/main/res" ]; then
  rm -f "$build/app-res.flat.zip"
  aapt2 compile --dir "$root/src/main/res" -o "$build/app-res.flat.zip"
  app_res=(-R "$build/app-res.flat.zip")
fi
extra_packages=$(printf '%s\n' "${extra[@]}" ${app_packages//:/ } | sort -u | paste -sd: -)
rm -rf "$build/generated-sources/r" "$build/resources.ap_"; mkdir -p "$build/generated-sources/r"
aapt2 link -o "$build/resources.ap_" -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" \
  --java "$build/generated-sources/r" ${extra_packages:+--extra-packages "$extra_packages"} \
  --auto-add-overlay "${libs[@]}" "${app_res[@]}" --output-text-symbols "$build/R.txt" 2>&1 \
  | grep -v -e 'Unknown chunk type' || true
[ -f "$build/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }

# 4. Robolectric reads the manifest and the resource apk.
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=$package
PROPS
