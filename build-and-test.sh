#!/bin/bash
# Builds the app and runs all its tests (Robolectric, against the stub server). Needs JDK 17, Maven 3.8+,
# and Debian's aapt + android-framework-res, which it installs when run as root.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  if [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
  else echo "install first: sudo apt-get install -y aapt android-framework-res" >&2; exit 1; fi
fi
rc=0
mvn -B -q "${@:-test}" || rc=$?
# -q hides Surefire's summary: print one
summary() { awk -F'"' '/<testsuite /{for(i=1;i<NF;i++){if($i~/ tests=$/)t+=$(i+1);if($i~/ failures=$/)f+=$(i+1);if($i~/ errors=$/)e+=$(i+1);if($i~/ skipped=$/)s+=$(i+1)}} END{printf "Tests run: %d, Failures: %d, Errors: %d, Skipped: %d\n%d passed, %d failed, %d skipped\n", t,f,e,s, t-f-e-s, f+e, s}' "$@"; }
if ls app/target/surefire-reports/TEST-*.xml >/dev/null 2>&1; then summary app/target/surefire-reports/TEST-*.xml
else echo "0 passed, 1 failed"; [ "$rc" != 0 ] || rc=1; fi
exit $rc
