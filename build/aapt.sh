#!/bin/bash
# Runs at generate-sources, after maven-dependency-plugin copied AARs to target/aar/{main,test}:
# (1) unzips each AAR; its classes.jar goes into target/classes (main AARs) or
#     target/test-classes (AARs only the tests bring);
# (2) patches AAR res for Android 10's aapt (aapt2-only <id> tag, API 31 android:lStar, a format
#     given again for a framework attr);
# (3) runs Debian aapt over app res + AAR res: R.java for the app and every AAR package,
#     and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r $T/classes $T/test-classes $T/aar/x
RES=(-S src/main/res)
EXTRA=()
for kind in main test; do
  for a in $T/aar/$kind/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar); x=$T/aar/x/$n
    if [ $kind = test ] && [ -f "$T/aar/main/$n.aar" ]; then continue; fi
    rm -rf "$x"; mkdir -p "$x"; unzip -qo "$a" -d "$x"
    if [ $kind = main ]; then dest=$T/classes; else dest=$T/test-classes; fi
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d $dest
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
    if [ $kind = main ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      find "$x/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e '/<attr name="android:lStar"\/>/d' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      RES+=(-S "$x/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && EXTRA+=("$pkg")
    fi
  done
done
EXTRA_ARG=()
if [ ${#EXTRA[@]} -gt 0 ]; then EXTRA_ARG=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")"); fi
echo "aapt: $(( ${#RES[@]} / 2 )) res dirs, extra packages: ${EXTRA[*]:-none}"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_ "${EXTRA_ARG[@]}"
