#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aar (classes into the class folders) and compiles
# the app's res/ with the libraries' res/ through Debian's aapt, giving R sources and the resource
# APK that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
work=$target/aar-unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/assets"

res_dirs=()
packages=()
for scope in main test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$target/aar/main/$(basename "$aar")" ] && continue
    dir=$work/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      # aapt1 rejects three forms that newer tools write; mend them in the unpacked copy.
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#"@id/#"@+id/#g' {} +
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      packages+=("$pkg")
      case "$pkg" in
        com.google.android.material) res_dirs=(-S "$dir/res" "${res_dirs[@]}") ;;
        *) res_dirs+=(-S "$dir/res") ;;
      esac
    fi
  done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
