#!/bin/bash
# Starts the app under Robolectric against the stub server and shows its screen (see start/…/StartApp.kt).
# usage: ./start.sh [activity class] [key=value,...]   e.g. ./start.sh com.payment.equatepe.ui.auth.ActivityLogin
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="${1:-}" -Dstart.extras="${2:-}" ${START_OPTS:-}
cat app/target/start/screen.txt
echo "Picture: app/target/start/screen.png"
