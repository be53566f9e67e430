#!/usr/bin/env bash
# Link the app's resources together with every AAR's res/ using Debian's aapt (v1, API 29 framework),
# write R.java for the app package + every library package + extra own packages, and a resource apk.
# usage: aapt.sh MANIFEST APP_RES AAR_UNPACK_DIR GEN_DIR APK_OUT OWN_EXTRA_PACKAGES [APP_ASSETS_DIR]
#   APP_RES: one res dir, or several separated by ':' (e.g. the res/ of each former module); with aapt (v1)
#   and several -S, the first dir that defines a resource wins (no error on duplicates); AAR res come last
#   the app's assets and every AAR's assets are merged into <dir of APK_OUT>/merged-assets (app wins)
#   AAR_UNPACK_DIR holds resdirs.txt and packages.txt written by unpack-aars.sh
#   OWN_EXTRA_PACKAGES: colon- or comma-separated packages that get an R class too (former module R classes)
set -euo pipefail
manifest=$1; appres=$2; aars=$3; gen=$4; apk=$5; own=${6:-}; assets=${7:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[[ -f $framework ]] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }
apppkg=$(tr '\n' ' ' < "$manifest" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
# the app's own res dirs: linked from fixed-up copies (src/ is never touched)
staged="$(dirname "$apk")/res-staged"; rm -rf "$staged"; mkdir -p "$staged"
args=(); n=0
IFS=: read -r -a appresdirs <<<"$appres"
for r in "${appresdirs[@]}"; do
  [[ -d $r ]] || continue
  mkdir -p "$staged/$n"; cp -r "$r"/. "$staged/$n"/
  bash "$(dirname "$0")/aapt1-fixup.sh" "$staged/$n"
  args+=(-S "$staged/$n"); n=$((n+1))
done
while IFS= read -r d; do [[ -n $d ]] && args+=(-S "$d"); done < "$aars/resdirs.txt"
extra=$( { tr ',:' '\n\n' <<<"$own"; cat "$aars/packages.txt"; } | sed '/^[[:space:]]*$/d' | grep -vxF "$apppkg" | sort -u | paste -sd: -)
merged="$(dirname "$apk")/merged-assets"; rm -rf "$merged"; mkdir -p "$merged"
if [[ -f "$aars/assetdirs.txt" ]]; then while IFS= read -r d; do [[ -n $d ]] && cp -r "$d"/. "$merged"/; done < "$aars/assetdirs.txt"; fi
[[ -n $assets && -d $assets ]] && cp -r "$assets"/. "$merged"/
[[ -n "$(ls -A "$merged")" ]] && args+=(-A "$merged")
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -J "$gen" -F "$apk" \
  --extra-packages "$extra" \
  "${args[@]}"
set +x
# androidx.core reads R.styleable.ColorStateListItem_android_lStar; aapt1-fixup.sh dropped that API-31 attr: point it at core's own lStar
find "$gen" -name R.java -print0 | xargs -0 -r sed -E -i \
  's#^( *)public static( final)? int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static\2 int ColorStateListItem_android_lStar=\3;#'
