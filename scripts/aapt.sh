#!/usr/bin/env bash
# Build step run by the pom: unpacks the AARs that Maven copied into target/aar, puts each unpacked AAR's classes on the class path (target/classes),
# compiles the app's and the libraries' resources with Debian's aapt into R classes and
# target/resources.ap_, and writes the config Robolectric reads to find them.
set -euo pipefail
T=$1
A=$T/aar
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
rm -rf "$T/res-libs"
res=() pkgs=()
for f in "$A"/*.aar; do
  n=$(basename "$f" .aar)
  d=$A/$n/
  [ "$d" -nt "$f" ] || { rm -rf "$d"; unzip -qo "$f" -d "$d"; }
  case $n in monitor|espresso-idling-resource) out=$T/test-libs ;; *) out=$T/classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$out"
  done
  [ "$out" = "$T/classes" ] || continue   # Robolectric's own test libraries: classes only
  if [ -d "$d"res ]; then
    r=$T/res-libs/$n
    mkdir -p "$r" && cp -r "$d"res/. "$r"
    # aapt v1 reads what aapt2 writes only after three plain rewrites
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$r" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$r")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I $FW --auto-add-overlay --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$T/resources.ap_")
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_merged_assets=$(realpath -m src/main/assets)
android_custom_package=com.wergd.hsert.nwset
PROPS
