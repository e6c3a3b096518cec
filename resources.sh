#!/usr/bin/env bash
# Build step run by the pom in generate-sources: unpacks each AAR that Maven copied to target/aar
# (its classes into target/classes, or target/test-classes for test ones), then Debian's aapt
# makes R and the resource table target/resources.ap_ from src/main/res and the AARs' res.
set -e
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
for a in $t/aar/*/*/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  out=$t/classes; case $a in $t/aar/test/*) out=$t/test-classes;; esac
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*'; fi
done
res=(); pkgs=()
for d in $t/aar/main/*/*/; do
  [ -d "$d/res" ] || continue
  # aapt v1 wants the long form of an id item.
  find "$d/res" -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)" */>|<item name="\1" type="id"/>|g' {} +
  res+=(-S "$d/res"); pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml")")
done
extra=${pkgs[*]}
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "${extra// /:}" -F $t/resources.ap_
