#!/usr/bin/env bash
# Build step that pom.xml runs in generate-sources: unpacks the AARs that Maven copied to
# target/aars, puts their classes in target/classes, and links the resources with aapt into
# target/kartu.ap_ (read by Robolectric) and the R classes.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar R && mkdir -p aar R classes
res=() packages=()
for aar in aars/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt rejects <id name="..."/>
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g' "$dir/res/values/values.xml"
    fi
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J R -F kartu.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
find R -name R.java -print0 | xargs -0 javac -nowarn -d classes
