#!/usr/bin/env bash
# Puts the AARs' classes on the class path (target/classes) and links the app's resources with those of
# the AARs through Debian's aapt into target/resources.ap_, which Robolectric loads. The AARs' R classes
# go into target/app-src; the checked-in R.java stays the app's R.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target; classes=$out/classes; work=$out/aar-work
rm -rf "$work" "$out/r-gen" && mkdir -p "$classes" "$work" "$out/r-gen"
res_args=(); packages=()
while IFS= read -r aar; do
  dir=$work/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 knows no -v30+ folders, no <id/> element and no android:lStar
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(find "$out/aars" -name '*.aar' | sort)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/r-gen" -F "$out/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
rm -f "$out/r-gen/com/ixvano/iontv/R.java"
cp -r "$out/r-gen/." "$out/app-src/"
